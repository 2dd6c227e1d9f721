/*
 * Dialog key listener that intercepts the back key.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class FragmentBackKeyListener implements DialogInterface.OnKeyListener {

   public static final FragmentBackKeyListener INSTANCE = new FragmentBackKeyListener();

   @Override
   public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
      // 消费返回键事件，对话框不会被返回键关闭
      return i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0;
   }
}
