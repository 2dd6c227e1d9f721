package app.activityresult

import com.norladex.note.ui.book.local.ImportBookActivity

/** The import is done: the screen closes, back to the shelf that shows the new books. */
class ImportBookFinishCallback(private val activity: ImportBookActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
