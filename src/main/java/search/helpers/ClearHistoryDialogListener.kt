/*
 * Handles the buttons of a dialog confirming that search history should be cleared. Cancel only
 * closes the dialog. Confirm logs an analytics event, launches ClearHistoryAction on the
 * fragment's view model, then closes the dialog.
 */
package search.helpers

import android.app.Dialog
import com.norladex.note.App
import com.norladex.note.ui.book.search.SearchFragment
import com.umeng.analytics.MobclickAgent
import dialog.ConfirmDialog

class ClearHistoryDialogListener(private val fragment: SearchFragment) : ConfirmDialog.OnDialogClickListener {
    
    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: Dialog) {
        MobclickAgent.onEvent(App.instance(), "ALL_HISTORICAL_RECORDS_DELETE")
        fragment.viewModel.launch(block = ClearHistoryAction())
        dialog.dismiss()
    }
}
