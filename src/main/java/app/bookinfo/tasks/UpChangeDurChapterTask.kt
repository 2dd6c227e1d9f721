/*
 * Re-anchors a book's reading position after its table of contents is replaced. ChapterMatcher
 * picks the new index from the old index, the old title and the old TOC size, and the title is
 * refreshed from the new list. Books on the shelf are then saved, and the book and the chapters
 * are posted to the view model's LiveData.
 */
package app.bookinfo.tasks

import app.data.rule.ChapterMatcher
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookChapter
import com.norladex.note.ui.book.info.BookInfoViewModel

/**
 * 更新当前章节任务
 */
class UpChangeDurChapterTask(
    private val book: Book,
    private val chapters: List<BookChapter>,
    private val oldTocSize: Int,
    private val model: BookInfoViewModel
) {

    /**
     * 执行更新章节任务
     */
    suspend fun run() {
        // 根据原章节序号和标题在新目录中定位当前章节
        book.durChapterIndex = ChapterMatcher.findDurChapterIndex(
            book.durChapterIndex,
            book.durChapterTitle,
            chapters,
            oldTocSize
        )
        
        // Assumes the returned index lies inside chapters; an empty list or an out-of-range index
        // throws here, before anything is saved or posted.
        book.durChapterTitle = chapters[book.durChapterIndex].title
        
        // 如果书籍在书架中，更新数据库
        if (model.inBookShelf) {
            appDb.bookDao.update(book)
            appDb.bookChapterDao.insert(*chapters.toTypedArray())
        }
        
        // 发送更新后的book对象
        model.bookLiveData.postValue(book)
        
        // 发送更新后的章节列表
        model.chapterListLiveData.postValue(chapters)
    }

}
