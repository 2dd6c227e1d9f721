package app.reader.config

import com.norladex.note.ui.book.read.config.ReadProgressDialog

/** Puts the progress dialog's slider on chapter index and refreshes its buttons. */
class ChapterProgressRunnable(private val dialog: ReadProgressDialog, private val index: Int) : Runnable {
    override fun run() {
        dialog.binding.seekBar.setProgress(index.toFloat())
        dialog.updateProgress()
    }
}
