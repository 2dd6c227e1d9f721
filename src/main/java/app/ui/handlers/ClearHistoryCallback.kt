package app.ui.handlers

import android.app.Dialog
import app.dialogs.MessageDialog
import com.norladex.note.ui.about.ReadRecordActivity

/** Answer to "clear all history?" on the reading records: confirm deletes them all. */
class ClearHistoryCallback(private val activity: ReadRecordActivity) : MessageDialog.Callback {

    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        activity.clearRecords()
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
