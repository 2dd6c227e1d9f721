/*
 * Click listener whose action is fixed by kind: kind 0 does nothing, while kind 1 and every other
 * value post true on the CHAPTER_DAOXU LiveEventBus channel.
 */
package app.bookinfo.tasks;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ChapterOrderClickListener implements View.OnClickListener {

  public static final ChapterOrderClickListener reverseInstance = new ChapterOrderClickListener(1);
  public static final ChapterOrderClickListener noopInstance = new ChapterOrderClickListener(0);

  public final int kind;

  public ChapterOrderClickListener(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        // 不做处理
        break;
      // Default shares the case 1 branch, so any unknown kind also posts the event.
      default:
      case 1:
        LiveEventBus.get("CHAPTER_DAOXU").post(true);
        break;
    }
  }
}
