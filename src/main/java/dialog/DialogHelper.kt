package dialog

import android.content.Context
import app.dialogs.MessageDialog

/** Shows the app's confirm dialogs. */
object DialogHelper {

    /** Handler for the two buttons of a confirm dialog. */
    interface Listener : MessageDialog.Callback

    /** Shows [message] with a cancel and a confirm button; the listener decides what happens. */
    fun showConfirm(
        context: Context,
        importance: Boolean,
        message: String,
        negativeText: String,
        positiveText: String,
        listener: MessageDialog.Callback
    ): MessageDialog {
        val dialog = MessageDialog(context, importance, message, positiveText, negativeText, false)
        dialog.callback = listener
        dialog.show()
        dialog.window?.setDimAmount(0.3f)
        return dialog
    }
}
