/*
 * Shows the backup-success toast through AppContextHolder's context; the Unit argument is not
 * used.
 */
package app.listeners

import appcontext.AppContextHolder
import app.util2.ToastUtil
import com.norladex.note.R

class BackupSuccessAction {
    suspend fun invoke(it: Unit) {
        ToastUtil.showRes(AppContextHolder.context, R.string.backup_success)
    }
}
