/*
 * Popup dismiss handler that restarts the animation on whichever activity created the popup. The
 * mode says which activity type to expect.
 */
package app.backup;

import android.widget.PopupWindow;

import com.norladex.note.base.BaseActivity;
import com.norladex.note.ui.config.SettingActivity;
import com.norladex.note.ui.replace.ReplaceRuleActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

   public final Object activity;
   public final int mode;

   @Override
   public final void onDismiss() {
      switch (this.mode) {
         case 0:
            // Mode 0 expects a SettingActivity; any other type here throws ClassCastException.
            SettingActivity cfgActivity = (SettingActivity) this.activity;
            cfgActivity.startAnimation();
            break;
         default:
            // Every other mode expects a ReplaceRuleActivity, and the cast fails for any other
            // type.
            BaseActivity activity = (ReplaceRuleActivity) this.activity;
            activity.startAnimation();
      }
   }

   public PopupDismissListener(BaseActivity activity, int mode) {
      this.activity = activity;
      this.mode = mode;
   }

}
