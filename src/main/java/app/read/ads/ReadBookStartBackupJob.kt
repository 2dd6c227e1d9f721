/*
 * Waits two minutes (2 * 60 * 1000 = 120000 ms), then saves the book currently held in
 * ReadBookState and exports a backup. If no book is open by then, it does nothing.
 */
package app.read.ads

import app.util.CommonUtils
import com.norladex.note.ui.book.read.ReadBookActivity
import app.read.model.ReadBookState
import app.data.backup.BackupExporter
import storage.BookSaver

class ReadBookStartBackupJob(private val activity: ReadBookActivity) {
    suspend fun run() {
        CommonUtils.delay(2 * 60 * 1000L)
        ReadBookState.book?.let {
            BookSaver.saveBook(it)
            BackupExporter.exportBackup(activity)
        }
    }
}
