package app.listeners

import android.app.Dialog
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import app.util.DialogBuilderHelper
import app.util.PermissionGroups
import app.util2.SpUtils as SpUtil
import com.norladex.note.R
import com.norladex.note.ui.main.my.MyFragment
import dialog.DialogHelper
import ext.isContentScheme
import app.dialog.DialogUtils
import kotlinx.coroutines.launch

class RestoreConfirmListener(private val fragment: MyFragment) : DialogHelper.Listener {
    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        val backupUri = SpUtil.get(fragment, "backupUri")
        // With no saved location, the user is asked to pick one.
        if (backupUri.isNullOrEmpty()) {
            DialogUtils.launchSaveFile(fragment.saveFileLauncher)
            return
        }
        // A content URI must resolve to a writable document tree. Otherwise the user picks a new
        // location.
        if (backupUri.isContentScheme()) {
            val treeDoc = DocumentFile.fromTreeUri(fragment.requireContext(), Uri.parse(backupUri))
            if (treeDoc != null && treeDoc.canWrite()) {
                fragment.lifecycleScope.launch {
                    BackupToUriCoroutine(fragment, backupUri).invoke()
                }
            } else
                DialogUtils.launchSaveFile(fragment.saveFileLauncher)
            // This return keeps content URIs from reaching the storage permission request.
            return
        }
        // A plain path needs storage permission before BackupUriPermissionAction runs.
        DialogBuilderHelper.Builder(fragment)
            .permissions(*PermissionGroups.STORAGE)
            .setTitle(R.string.write_permission_denied)
            .onGranted(BackupUriPermissionAction(backupUri))
            .show()
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
