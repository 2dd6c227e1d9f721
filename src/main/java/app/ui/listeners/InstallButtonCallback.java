/*
 * Main-thread action that switches the update dialog's confirm button to an enabled install
 * button.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.norladex.note.base.BaseActivity;

import app.util2.MainThreadUtils;
import app.widgets.UpdatePromptDialog;

public final class InstallButtonCallback implements MainThreadUtils.Action {

   public final BaseActivity activity;

   @Override
   public final void invoke() {
      BaseActivity baseActivity = this.activity;
      // The activity's downloadDialog must already be set, or reading its button throws
      // NullPointerException.
      UpdatePromptDialog updateDialog = baseActivity.downloadDialog;
      TextView confirmButton = updateDialog.confirmButton;
      // A dialog whose button view is not yet created is left unchanged.
      if (confirmButton != null) {
         confirmButton.setText("安装");
         updateDialog.confirmButton.setEnabled(true);
      }
   }

   public InstallButtonCallback(BaseActivity activity) {
      this.activity = activity;
   }
}
