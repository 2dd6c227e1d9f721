package app.listener

import com.norladex.note.ui.association.ImportReplaceRuleDialog
import com.norladex.note.widget.LoadingDialog

/** After the replace rules are stored: the loading dialog and the import dialog close. */
class ImportFinishCallback(
    private val loadingDialog: LoadingDialog,
    private val dialog: ImportReplaceRuleDialog
) : () -> Unit {
    override fun invoke() {
        loadingDialog.dismissAllowingStateLoss()
        dialog.dismissAllowingStateLoss()
    }
}
