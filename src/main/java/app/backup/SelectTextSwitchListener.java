/*
 * Switch handler on the more-settings screen that saves the text-selection preference and
 * broadcasts the new value.
 */
package app.backup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norladex.note.ui.config.MoreSettingActivity;
import com.norladex.note.widget.SwitchButton;

import app.util2.SpUtils;

public final class SelectTextSwitchListener implements SwitchButton.OnCheckedChangeListener {

   public final MoreSettingActivity activity;

   @Override
   public final void onCheckedChanged(SwitchButton switchButton, boolean checked) {
      MoreSettingActivity moreSettingActivity = this.activity;
      SpUtils.putPrefBoolean(moreSettingActivity, "selectText", checked);
      Boolean selectText = checked;
      // It posts on the same "selectText" channel as the main settings switch, so both screens
      // drive the same observers.
      LiveEventBus.get("selectText").post(selectText);

   }

   public SelectTextSwitchListener(MoreSettingActivity activity) {
      this.activity = activity;
   }
}
