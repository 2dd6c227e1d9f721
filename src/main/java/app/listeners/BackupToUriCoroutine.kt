package app.listeners

import android.net.Uri
import com.norladex.note.ui.main.my.MyFragment
import kotlinx.coroutines.CancellationException

/** Backs up to the saved document folder [backupUri], then reports the outcome with a toast. */
class BackupToUriCoroutine(private val fragment: MyFragment, private val backupUri: String) {
    suspend fun invoke() {
        try {
            BackupUriCoroutine(Uri.parse(backupUri)).invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            BackupUriErrorAction(fragment).invoke(e)
            return
        }
        BackupUriSuccessAction().invoke(Unit)
    }
}
