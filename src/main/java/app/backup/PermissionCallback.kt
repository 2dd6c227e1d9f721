package app.backup

import app.coroutine.IoScope
import com.norladex.note.ui.config.BackupConfigActivity

/** Runs once the storage permissions are granted: backs up to [path] off the main thread. */
class PermissionCallback(private val path: String, private val activity: BackupConfigActivity) : () -> Unit {
    override fun invoke() {
        IoScope.launch { BackupConfigActivityBackupTask(activity, path).invoke(this) }
            .onSuccess { BackupConfigActivitySuccess().invoke(this, it) }
            .onError { BackupConfigActivityErrorHandler(activity).invoke(this, it) }
    }
}
