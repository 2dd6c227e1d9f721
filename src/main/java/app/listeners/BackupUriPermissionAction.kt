package app.listeners

import app.coroutine.IoScope
import app.util2.ToastUtil
import appcontext.AppContextHolder
import com.norladex.note.R
import logging.AppLogger

/** Runs once storage access is granted: backs up to the saved folder path [path]. */
class BackupUriPermissionAction(private val path: String) : () -> Unit {
    override fun invoke() {
        IoScope.launch { BackupPathCoroutine(path).invoke() }
            .onSuccess { BackupPathSuccessAction().invoke(it) }
            .onError {
                AppLogger.error("备份出错\n${it.localizedMessage}", it)
                val context = AppContextHolder.context
                ToastUtil.showText(context, context.getString(R.string.backup_error, it.localizedMessage))
            }
    }
}
