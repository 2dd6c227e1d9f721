/*
 * Long-press handler for the backup settings screen that starts the activity's export-file
 * launcher through DialogUtils.
 */
package app.backup;

import android.view.View;

import com.norladex.note.ui.config.BackupConfigActivity;

import app.dialog.DialogUtils;

public final class BackupLongClickListener implements View.OnLongClickListener {

   public final BackupConfigActivity activity;

   @Override
   public final boolean onLongClick(View view) {
      BackupConfigActivity backupConfigActivity = this.activity;
      DialogUtils.launch(backupConfigActivity.exportFileLauncher);
      // Returning true consumes the long press, so no ordinary click follows it.
      return true;
   }

   public BackupLongClickListener(BackupConfigActivity activity) {
      this.activity = activity;
   }

}
