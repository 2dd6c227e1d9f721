package app.listener

import com.norladex.note.ui.association.ImportBookSourceDialog
import com.norladex.note.widget.LoadingDialog

/** After the book sources are stored: the loading dialog and the import dialog close. */
class ImportResultCallback(
    private val loadingDialog: LoadingDialog,
    private val dialog: ImportBookSourceDialog
) : () -> Unit {
    override fun invoke() {
        loadingDialog.dismissAllowingStateLoss()
        dialog.dismissAllowingStateLoss()
    }
}
