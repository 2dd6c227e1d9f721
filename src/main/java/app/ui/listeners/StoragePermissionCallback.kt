package app.ui.listeners

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.dialogs.MessageDialog

/** "Go to settings" for a refused storage permission: opens the app's system settings page. */
class StoragePermissionCallback(private val activity: Activity) : MessageDialog.Callback {

    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        )
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
