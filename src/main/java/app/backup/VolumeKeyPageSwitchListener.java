/*
 * Switch handler that logs the volume-key paging setting as an analytics event and stores it as a
 * boolean preference.
 */
package app.backup;

import com.norladex.note.App;
import com.norladex.note.ui.config.MoreSettingActivity;
import com.norladex.note.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;

import app.util2.SpUtils;

public final class VolumeKeyPageSwitchListener implements SwitchButton.OnCheckedChangeListener {

   public final MoreSettingActivity activity;

   @Override
   public final void onCheckedChanged(SwitchButton switchButton, boolean checked) {
      MoreSettingActivity moreSettingActivity = this.activity;
      App context = App.instance;
      MobclickAgent.onEvent(context, "PRESS_VOLUME_PAGEDOWN", String.valueOf(checked));
      // The value is saved under "volumeKeyPage"; nothing is broadcast, so readers must check the
      // preference themselves.
      SpUtils.putPrefBoolean(moreSettingActivity, "volumeKeyPage", checked);

   }

   public VolumeKeyPageSwitchListener(MoreSettingActivity activity) {
      this.activity = activity;
   }
}
