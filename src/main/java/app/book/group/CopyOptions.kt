package app.book.group

import com.norladex.note.ui.book.group.GroupEditDialog

/** The picked image, copied into the app's files, becomes the group editor's cover. */
class CopyOptions(private val dialog: GroupEditDialog) : (String) -> Unit {
    override fun invoke(path: String) {
        dialog.setCover(path)
    }
}
