/*
 * Dialog key listener that intercepts the back key; the update dialog uses it.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyCloseListener implements DialogInterface.OnKeyListener {

   public static final BackKeyCloseListener INSTANCE = new BackKeyCloseListener();

   @Override
   public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
      // 消费返回键事件，对话框不会被返回键关闭
      return keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0;
   }
}
