package app.book.group

import android.content.DialogInterface
import app.ui.dialog.AlertBuilder

/** The delete confirmation's buttons: yes runs [confirm], no closes it. */
class GroupAlertBuilder(private val confirm: (DialogInterface) -> Unit) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.yesButton(confirm)
        builder.noButton()
    }
}
