/*
 * Callback that refreshes the book info activity's book through its view model and ignores
 * completion.
 */
package app.bookinfo.tasks

import com.norladex.note.ui.book.info.BookInfoActivity

class BookInfoRefresher(private val activity: BookInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.refreshBook {}
    }
}
