package app.backup

import app.data.backup.RestoreExporter as BackupRestorer
import com.norladex.note.ui.config.BackupConfigActivity as BackupConfigFragment
import kotlinx.coroutines.CoroutineScope

class BackupConfigFragmentRestoreTask(private val fragment: BackupConfigFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The backup screen here is an activity, which is its own context.
        BackupRestorer.restore(fragment)
    }
}
