package app.backup

import app.data.backup.RestoreExporter as BackupRestorer
import com.norladex.note.ui.config.BackupConfigFragment
import kotlinx.coroutines.CoroutineScope

class BackupConfigFragmentRestoreTask(private val fragment: BackupConfigFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // requireContext throws IllegalStateException if the fragment is detached when this runs.
        BackupRestorer.restore(fragment.requireContext())
    }
}
