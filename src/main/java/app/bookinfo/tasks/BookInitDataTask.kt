/*
 * Reads a book's name, author and URL from the launching intent and fills the book-info view
 * model. A book already stored in the database is loaded together with the shelf flag. Otherwise a
 * saved search result is looked up, first by URL and then by name and author, converted with
 * toBook and loaded. run is a suspend function, so it must be called from a coroutine.
 */
package app.bookinfo.tasks

import android.content.Intent
import com.norladex.note.data.appDb
import com.norladex.note.ui.book.info.BookInfoViewModel

/**
 * 初始化书籍数据任务
 */
class BookInitDataTask(
    private val intent: Intent,
    private val model: BookInfoViewModel
) {

    /**
     * 执行初始化任务
     */
    suspend fun run() {
        // Missing extras become empty strings, so the lookups below still run with blank keys
        // instead of failing on null.
        val name = intent.getStringExtra("name") ?: ""
        val author = intent.getStringExtra("author") ?: ""
        val bookUrl = intent.getStringExtra("bookUrl") ?: ""
        // Defaults to true when the caller passes no flag.
        val inBookShelf = intent.getBooleanExtra("inBookShelf", true)

        model.apply {
            this.fromBook = intent.getBooleanExtra("fromBook", false)
            intent.getBooleanExtra("isAudio", false)

            // 首先尝试从数据库加载Book
            val book = appDb.bookDao.getBook(name, author)
            // Only a stored book updates the model's shelf flag; in the search fallback the model
            // keeps whatever inBookShelf it already had.
            if (book != null) {
                if (inBookShelf) {
                    this.inBookShelf = true
                } else {
                    this.inBookShelf = inBookShelf
                }
                loadBook(book)
            } else {
                // 如果数据库中没有Book，尝试从SearchBook获取
                (appDb.searchBookDao.getSearchBook(bookUrl)
                    ?: appDb.searchBookDao.getFirstByNameAuthor(name, author))
                    ?.toBook()?.let { book ->
                        loadBook(book)
                    }
            }
        }
    }

}
