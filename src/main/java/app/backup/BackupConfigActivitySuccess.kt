/*
 * Shows the backup_success toast through the application instance once a backup returns Unit.
 */
package app.backup

import app.util2.showToast
import com.norladex.note.App
import com.norladex.note.R
import kotlinx.coroutines.CoroutineScope

class BackupConfigActivitySuccess{
    suspend operator fun invoke(scope: CoroutineScope, result: Unit) {
        App.instance!!.showToast(R.string.backup_success)
    }
}
