/*
 * Handles the update prompt's two buttons: cancelling sets the show-update preference and closes
 * the dialog, while updating asks for storage permissions and, once they are granted, checks and
 * installs the activity's stored updateInfo.
 */
package app.ui.listeners

import com.norladex.note.R
import android.app.Dialog
import androidx.viewbinding.ViewBinding
import com.norladex.note.base.BaseActivity
import permission.PermissionRequester
import permission.Permissions
import app.util2.AppPreferences
import app.widgets.UpdatePromptDialog

class UpdateDialogListener(private val activity: BaseActivity<ViewBinding>) :
    UpdatePromptDialog.UpdateDialogListener {

    override fun onCancel(dialog: Dialog) {
        AppPreferences.setShowUpdate(activity, true)
        dialog.dismiss()
    }

    override fun onUpdate(dialog: Dialog) {
        // This runs only after the permissions are granted; if installing throws, or updateInfo is
        // null, the user is offered a dialog to go to settings and grant storage permission.
        val callback: (() -> Unit) = {
            try {
                activity.checkAndInstallUpdate(activity.updateInfo!!)
            } catch (e: Throwable) {
                activity.showDialog(
                    false,
                    "萤光阅读更新下载需要存储权限，请前往设置页面开启",
                    "前往",
                    "拒绝",
                    StoragePermissionCallback(activity)
                )
            }
        }

        // Ask for the storage permissions before downloading and installing the update
        val builder = PermissionRequester.Builder(activity)
        builder.addPermissions(*Permissions.STORAGE)
        // string resource shown as the request rationale
        builder.permissionRequest.rationaleResId = R.string.storage_permission_rationale
        builder.onGranted(callback)
        // The request goes out last, after the permissions, rationale and callback are all set.
        builder.request()
    }

}
