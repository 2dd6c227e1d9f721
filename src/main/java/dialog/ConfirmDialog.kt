package dialog

import android.app.Dialog
import android.content.Context
import app.dialogs.MessageDialog

/**
 * A confirm dialog: [message] with a cancel and a confirm button. The buttons go to the listener
 * set with [setListener] or [callback].
 */
class ConfirmDialog(
    context: Context,
    message: String,
    negativeText: String = "取消",
    positiveText: String = "确定"
) : MessageDialog(context, false, message, positiveText, negativeText, false) {

    interface Callback {
        fun onDialogCancel(dialog: Dialog)
        fun onDialogConfirm(dialog: Dialog)
    }

    interface OnDialogClickListener : MessageDialog.Callback

    fun setListener(listener: Callback) {
        callback = object : MessageDialog.Callback {
            override fun onConfirm(dialog: Dialog) = listener.onDialogConfirm(dialog)
            override fun onCancel(dialog: Dialog) = listener.onDialogCancel(dialog)
        }
    }
}
