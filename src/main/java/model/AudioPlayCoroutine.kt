package model

import app.util2.ToastUtil
import com.norladex.note.data.appDb
import com.norladex.note.ui.book.audio.AudioPlayActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Puts the audio book playing ([BrightnessHelper.book]) on the shelf at the chapter playing; a
 * book already there gets that chapter as its progress.
 */
class AudioPlayCoroutine(private val activity: AudioPlayActivity) {

    suspend fun invoke() {
        val book = BrightnessHelper.book ?: return
        BrightnessHelper.currentChapter?.let {
            book.durChapterIndex = it.index
            book.durChapterTitle = it.title
        }
        book.durChapterTime = System.currentTimeMillis()
        if (appDb.bookDao.getBook(book.bookUrl) == null) appDb.bookDao.insert(book) else appDb.bookDao.update(book)
        withContext(Dispatchers.Main) { ToastUtil.show(activity, "已加入书架") }
    }
}
