/*
 * Main-thread action that shows the update dialog once the recorded use time passes a threshold
 * from the "system_config" preferences. The dialog is stored on the activity so later callbacks
 * can reach its button.
 */
package app.ui.listeners;

import android.content.Context;
import com.norladex.note.App;
import com.norladex.note.base.BaseActivity;
import com.norladex.note.data.bean.UpdateBean;

import app.util2.AppPreferences;
import app.util2.MainThreadUtils;
import app.widgets.UpdatePromptDialog;

public final class UpdateDialogCallback implements MainThreadUtils.Action {

   public final UpdateBean updateBean;
   public final BaseActivity activity;

   @Override
   public final void invoke() {
      BaseActivity baseActivity = this.activity;
      UpdateBean updateBean = this.updateBean;
      UpdateDialogListener dialogListener = new UpdateDialogListener(baseActivity);
      // 超过 force_diff 阈值（默认30分钟）时才弹出更新对话框
      if (AppPreferences.getUseTime(App.instance) > App.instance.getSharedPreferences("system_config", Context.MODE_PRIVATE).getLong("force_diff", 30 * 60 * 1000)) {
         baseActivity.downloadDialog = new UpdatePromptDialog(baseActivity, updateBean);
         // The back key is consumed, so the user cannot dismiss the dialog that way.
         baseActivity.downloadDialog.setOnKeyListener(BackKeyCloseListener.INSTANCE);
         UpdatePromptDialog dialog = baseActivity.downloadDialog;
         // The listener is set after construction, so it is in place before show().
         dialog.listener = dialogListener;
         baseActivity.downloadDialog.show();
         // A non-forced update resets use time to 0, so the check fails until the time passes the
         // threshold again. A forced update keeps the time, so the dialog can appear on every
         // call.
         if (!updateBean.getForce()) {
            AppPreferences.setUseTime(App.instance, 0L);
         }
      }

   }

   public UpdateDialogCallback(BaseActivity activity, UpdateBean updateBean) {
      this.activity = activity;
      this.updateBean = updateBean;
   }
}
