/*
 * Switch handler that logs its new state as an analytics event and stores it as a boolean
 * preference.
 */
package app.backup;

import com.norladex.note.App;
import com.norladex.note.ui.config.SettingActivity;
import com.norladex.note.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;

import app.util2.SpUtils;

public final class DefaultScreeningRuleSwitchListener implements SwitchButton.OnCheckedChangeListener {

   public final SettingActivity activity;

   @Override
   public final void onCheckedChanged(SwitchButton switchButton, boolean checked) {
      SettingActivity settingActivity = this.activity;
      App context = App.instance;
      MobclickAgent.onEvent(context, "DEFAULT_STARTUP_SCREENING_RULE", String.valueOf(checked));
      // The switch state is saved under the key "openReplace"; no other setting is touched.
      SpUtils.putPrefBoolean(settingActivity, "openReplace", checked);

   }

   public DefaultScreeningRuleSwitchListener(SettingActivity activity) {
      this.activity = activity;
   }
}
