/*
 * Switch handler that saves the hide-status-bar preference, pushes it into the reading config and
 * marks the activity result so the caller can see the config changed.
 */
package app.backup;

import android.app.Activity;

import com.norladex.note.help.ReadBookConfig;
import com.norladex.note.ui.config.MoreSettingActivity;
import com.norladex.note.widget.SwitchButton;

import app.util2.SpUtils;

public final class HideStatusBarSwitchListener implements SwitchButton.OnCheckedChangeListener {

   public final MoreSettingActivity activity;

   @Override
   public final void onCheckedChanged(SwitchButton switchButton, boolean checked) {
      Activity activity = this.activity;
      SpUtils.putPrefBoolean(activity, "hideStatusBar", checked);
      // The reading config gets the value read back from preferences, with a default of false, not
      // the raw checked flag.
      boolean hideStatusBar = SpUtils.getPrefBoolean(activity, "hideStatusBar", false);
      ReadBookConfig.INSTANCE.setHideStatusBar(hideStatusBar);
      activity.getIntent().putExtra("UP_CONFIG", true);
      // -1 is Activity.RESULT_OK; the intent carries UP_CONFIG=true so the caller can reapply
      // settings.
      activity.setResult(-1, activity.getIntent());

   }

   public HideStatusBarSwitchListener(MoreSettingActivity activity) {
      this.activity = activity;
   }
}
