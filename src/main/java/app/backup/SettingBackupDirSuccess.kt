/*
 * Confirms a finished settings-screen backup by showing the backup_success toast through
 * App.instance.
 */
package app.backup

import app.util2.showToast
import com.norladex.note.App
import com.norladex.note.R
import kotlinx.coroutines.CoroutineScope

class SettingBackupDirSuccess{
    suspend operator fun invoke(scope: CoroutineScope, result: Unit) {
        App.instance!!.showToast(R.string.backup_success)
    }
}
