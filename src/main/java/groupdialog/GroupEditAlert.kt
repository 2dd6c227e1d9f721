/*
 * Fills an alert builder with an edit-text dialog for renaming a group. The field starts with the
 * current name, and OK launches UpdateGroupAction on the dialog's view model with the old and new
 * names.
 */
package groupdialog

import app.ui.dialog.AlertBuilder
import android.content.DialogInterface
import com.norladex.note.R
import com.norladex.note.databinding.DialogEditTextBinding
import com.norladex.note.ui.book.source.manage.GroupManageDialog

class GroupEditAlert(private val dialog: GroupManageDialog, private val group: String) : (AlertBuilder<DialogInterface>) -> Unit {
        override fun invoke(alert: AlertBuilder<DialogInterface>) {
            val alertBinding =
            DialogEditTextBinding.inflate(dialog.layoutInflater).apply {
                editText.setHint(R.string.group_add_name)
                editText.setText(group)
            }
            alert.customView { alertBinding.root }
            alert.okButton { _ ->
                val name = alertBinding.editText.text?.toString()
                dialog.viewModel.launch { UpdateGroupAction(group, name) }
            }
            alert.cancelButton()
        }
    }
