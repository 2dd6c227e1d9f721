/*
 * Popup dismiss handler that restarts the settings activity's animation when the popup closes.
 */
package app.backup;

import android.widget.PopupWindow;

import com.norladex.note.ui.config.SettingActivity;

public final class SettingPopupDismissListener implements PopupWindow.OnDismissListener {

   public final SettingActivity activity;

   @Override
   public final void onDismiss() {
      SettingActivity settingActivity = this.activity;
      settingActivity.startAnimation();
   }

   public SettingPopupDismissListener(SettingActivity activity) {
      this.activity = activity;
   }
}
