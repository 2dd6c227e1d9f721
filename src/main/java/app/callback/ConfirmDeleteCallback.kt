package app.callback

import android.app.Dialog
import app.dialogs.MessageDialog
import com.jeremyliao.liveeventbus.LiveEventBus

/** Answer to the main screen's "delete the selected books?": the bookshelf removes them on confirm. */
class ConfirmDeleteCallback : MessageDialog.Callback {

    override fun onConfirm(dialog: Dialog) {
        LiveEventBus.get<Boolean>("MAIN_REMOVE_ALL").post(true)
        dialog.dismiss()
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
