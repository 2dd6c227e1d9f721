/*
 * Handles the restore confirmation dialog by choosing how to restore from the location saved under
 * "backupUri". With none saved it opens a picker, a content Uri gets a document-tree restore, and
 * any other value is imported as a path once storage permission is granted. Both buttons dismiss
 * the dialog first.
 */
package app.listeners

import android.app.Dialog
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.backup.PathImportCoroutine
import app.backup.SettingRestoreDirTask
import app.coroutine.IoScope
import app.util.DialogBuilderHelper
import app.util.PermissionGroups
import app.util2.SpUtils as SpUtil
import com.norladex.note.R
import com.norladex.note.ui.main.my.MyFragment
import dialog.DialogHelper
import ext.isContentScheme
import app.dialog.DialogUtils

class RestoreConfirmListener(private val fragment: MyFragment) : DialogHelper.Listener {
    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        // The saved value may be null or empty, and both cases are treated as having no location.
        val backupUri = SpUtil.get(fragment, "backupUri")
        // With no saved location, the user is asked to pick one to restore from.
        if (backupUri.isNullOrEmpty()) {
            DialogUtils.launchPicker(fragment.restoreFileLauncher)
            return
        }
        // A content Uri is opened as a document tree rather than as a file path.
        if (backupUri.isContentScheme()) {
            val treeDoc = DocumentFile.fromTreeUri(fragment.requireContext(), Uri.parse(backupUri))
            // If the tree cannot be opened or is not writable, the user picks a file again
            // instead.
            if (treeDoc != null && treeDoc.canWrite()) {
                // The restore runs on IoScope, and the launched block's receiver is passed to the
                // task.
                IoScope.launch { SettingRestoreDirTask(Uri.parse(backupUri)).invoke(this) }
            } else
                DialogUtils.launchPicker(fragment.restoreFileLauncher)
            return
        }
        // A plain path needs storage permission before the restore from it runs.
        DialogBuilderHelper.Builder(fragment)
            .permissions(*PermissionGroups.STORAGE)
            .setTitle(R.string.write_permission_denied)
            .onGranted { IoScope.launch { PathImportCoroutine(backupUri).invoke(this) } }
            .show()
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
