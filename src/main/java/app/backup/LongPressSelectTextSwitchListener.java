/*
 * Switch handler that logs the text-selection setting as an analytics event, saves it and
 * broadcasts it.
 */
package app.backup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norladex.note.App;
import com.norladex.note.ui.config.SettingActivity;
import com.norladex.note.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;

import app.util2.SpUtils;

public final class LongPressSelectTextSwitchListener implements SwitchButton.OnCheckedChangeListener {

   public final SettingActivity activity;

   @Override
   public final void onCheckedChanged(SwitchButton switchButton, boolean checked) {
      SettingActivity settingActivity = this.activity;
      App context = App.instance;
      MobclickAgent.onEvent(context, "LONG_PRESS_SELECT_TEXT", String.valueOf(checked));
      // The value is saved first, so a subscriber that reads preferences after the event sees the
      // new value.
      SpUtils.putPrefBoolean(settingActivity, "selectText", checked);
      Boolean selectText = checked;
      // Every observer of the "selectText" channel receives the boxed Boolean, so open screens can
      // update without reading preferences again.
      LiveEventBus.get("selectText").post(selectText);

   }

   public LongPressSelectTextSwitchListener(SettingActivity activity) {
      this.activity = activity;
   }

}
