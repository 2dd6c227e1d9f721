/*
 * Switch handler that logs the new state as an analytics event and then rewrites the eight
 * click-area preferences between two fixed layouts. Both branches write every key, so no area
 * keeps a value from the earlier layout.
 */
package app.backup;

import com.norladex.note.App;
import com.norladex.note.ui.config.MoreSettingActivity;
import com.norladex.note.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;

import app.util2.SpUtils;

public final class ClickActionSwitchListener implements SwitchButton.OnCheckedChangeListener {

   public final MoreSettingActivity activity;

   @Override
   public final void onCheckedChanged(SwitchButton switchButton, boolean checked) {
      MoreSettingActivity moreSettingActivity = this.activity;
      App context = App.instance;
      // The analytics value is the switch state as text, "true" or "false", sent before any
      // preference is changed.
      MobclickAgent.onEvent(context, "CLICK_RIGHT_PAGEDOWN", String.valueOf(checked));
      // Checked: the three left areas and the top center get 1, while the three right areas and
      // the bottom center get 2.
      if (checked) {
         SpUtils.putPrefInt(moreSettingActivity, "clickActionTopLeft", 1);
         SpUtils.putPrefInt(moreSettingActivity, "clickActionMiddleLeft", 1);
         SpUtils.putPrefInt(moreSettingActivity, "clickActionBottomLeft", 1);
         SpUtils.putPrefInt(moreSettingActivity, "clickActionTopCenter", 1);
         SpUtils.putPrefInt(moreSettingActivity, "clickActionTopRight", 2);
         SpUtils.putPrefInt(moreSettingActivity, "clickActionMiddleRight", 2);
         SpUtils.putPrefInt(moreSettingActivity, "clickActionBottomRight", 2);
         SpUtils.putPrefInt(moreSettingActivity, "clickActionBottomCenter", 2);
      } else {
         // Unchecked is the exact mirror of the checked layout: each area that got 1 above now
         // gets 2, and each that got 2 now gets 1.
         SpUtils.putPrefInt(moreSettingActivity, "clickActionTopLeft", 2);
         SpUtils.putPrefInt(moreSettingActivity, "clickActionMiddleLeft", 2);
         SpUtils.putPrefInt(moreSettingActivity, "clickActionBottomLeft", 2);
         SpUtils.putPrefInt(moreSettingActivity, "clickActionTopCenter", 2);
         SpUtils.putPrefInt(moreSettingActivity, "clickActionTopRight", 1);
         SpUtils.putPrefInt(moreSettingActivity, "clickActionMiddleRight", 1);
         SpUtils.putPrefInt(moreSettingActivity, "clickActionBottomRight", 1);
         SpUtils.putPrefInt(moreSettingActivity, "clickActionBottomCenter", 1);

      }
   }

   public ClickActionSwitchListener(MoreSettingActivity activity) {
      this.activity = activity;
   }
}
