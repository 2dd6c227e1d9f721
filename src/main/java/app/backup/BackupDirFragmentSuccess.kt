/*
 * Shows the backup_success toast via App.instance after a successful backup, without reading the
 * result.
 */
package app.backup

import app.util2.showToast
import com.norladex.note.App
import com.norladex.note.R
import kotlinx.coroutines.CoroutineScope

class BackupDirFragmentSuccess {
    suspend operator fun invoke(scope: CoroutineScope, result: Unit) {
        App.instance!!.showToast(R.string.backup_success)
    }
}
