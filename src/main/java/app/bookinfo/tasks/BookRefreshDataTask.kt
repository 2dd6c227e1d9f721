/*
 * Reloads the database book that matches the intent's name and author into the view model; if no
 * stored book matches, the model is left unchanged.
 */
package app.bookinfo.tasks

import android.content.Intent
import com.norladex.note.data.appDb
import com.norladex.note.ui.book.info.BookInfoViewModel

/**
 * 刷新书籍数据任务
 */
class BookRefreshDataTask(
    private val intent: Intent,
    private val model: BookInfoViewModel
) {

    /**
     * 执行刷新任务
     */
    suspend fun run() {
        val name = intent.getStringExtra("name") ?: ""
        val author = intent.getStringExtra("author") ?: ""
        
        appDb.bookDao.getBook(name, author)?.let { book ->
            model.loadBook(book)
        }
    }

}
