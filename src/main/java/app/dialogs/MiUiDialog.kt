package app.dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Asks the user to open this app's system settings page, where MIUI keeps the permissions it
 * withholds by default. Confirm opens the page unless [callback] handles the buttons.
 */
class MiUiDialog(context: Context, importance: Boolean) : MessageDialog(
    context, importance, "请在应用设置中开启本应用所需的权限", "去设置", "取消", false
) {

    /** Button handlers, as for [MessageDialog]. */
    interface Callback : MessageDialog.Callback

    init {
        callback = object : MessageDialog.Callback {
            override fun onConfirm(dialog: Dialog) {
                dialog.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                runCatching { context.startActivity(intent) }
            }

            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
            }
        }
    }
}
