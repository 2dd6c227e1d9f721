package app.backup

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import app.dialogs.MessageDialog

/**
 * Answer to the upgrade window's notice that the system's pure mode blocks installing: "go"
 * opens the system settings, where the mode is switched off.
 */
class GoToSettingsCallback(private val activity: Activity) : MessageDialog.Callback {

    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        activity.startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
