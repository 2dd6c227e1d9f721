package app.listener

import com.norladex.note.ui.association.ImportRssSourceDialog
import com.norladex.note.widget.LoadingDialog

/** After the RSS sources are stored: the loading dialog and the import dialog close. */
class RssImportFinishCallback(
    private val loadingDialog: LoadingDialog,
    private val dialog: ImportRssSourceDialog
) : () -> Unit {
    override fun invoke() {
        loadingDialog.dismissAllowingStateLoss()
        dialog.dismissAllowingStateLoss()
    }
}
