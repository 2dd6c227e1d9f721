/*
 * A dialog click listener that does nothing, shared through one static instance so callers need
 * not create their own.
 */
package app.bookinfo.tasks;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
  public static final EmptyDialogClickListener instance = new EmptyDialogClickListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // 点击后不做处理
  }
}
