/*
 * Handles a failed path backup in two steps. It logs the throwable, then toasts the fragment's
 * backup error string with the error's localized message inserted.
 */
package app.listeners

import appcontext.AppContextHolder
import app.util2.ToastUtil
import com.norladex.note.R
import com.norladex.note.ui.main.my.MyFragment
import logging.AppLogger

class BackupPathErrorAction(private val fragment: MyFragment) {
    suspend fun invoke(it: Throwable) {
        AppLogger.error("备份出错\n${it.localizedMessage}", it)
        ToastUtil.showText(
            AppContextHolder.context,
            fragment.getString(R.string.backup_error, it.localizedMessage)
        )
    }
}
