/*
 * A view click listener that does nothing, shared through one static instance.
 */
package app.bookinfo.tasks;

import android.view.View;

public final class EmptyViewClickListener implements View.OnClickListener {
  public static final EmptyViewClickListener instance = new EmptyViewClickListener();

  @Override
  public final void onClick(View view) {
    // 点击后不做处理
  }
}
