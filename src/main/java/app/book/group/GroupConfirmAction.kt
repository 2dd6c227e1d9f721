package app.book.group

import android.content.DialogInterface
import com.norladex.note.ui.book.group.GroupEditDialog

/** The delete confirmation's yes: the group edited is deleted. */
class GroupConfirmAction(private val dialog: GroupEditDialog) : (DialogInterface) -> Unit {
    override fun invoke(alert: DialogInterface) {
        dialog.deleteGroup()
    }
}
