package app.bookinfo.edit

import android.app.Activity
import com.norladex.note.ui.book.info.edit.BookInfoEditActivity

/** After the edited book is stored: the editor closes with RESULT_OK. */
class SaveCallback(private val activity: BookInfoEditActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
