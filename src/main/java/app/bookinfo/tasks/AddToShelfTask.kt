package app.bookinfo.tasks

import app.util2.ToastUtil
import com.norladex.note.ui.book.info.BookInfoActivity

/** After the book went on the shelf: the shelf buttons follow and a toast says so. */
class AddToShelfTask(private val activity: BookInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.updateShelfButton()
        ToastUtil.show(activity, "已加入书架")
    }
}
