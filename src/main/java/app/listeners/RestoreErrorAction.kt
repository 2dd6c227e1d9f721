/*
 * When a restore fails, asks through a confirm dialog whether to restore from local backup data,
 * with RestoreConfirmListener handling the answer.
 */
package app.listeners

import com.norladex.note.ui.main.my.MyFragment

class RestoreErrorAction(private val fragment: MyFragment) {
    suspend fun invoke(it: Throwable) {
        fragment.showConfirmDialog(
            false,
            "将从本地备份数据恢复。",
            "取消",
            "确定",
            RestoreConfirmListener(fragment)
        )
    }
}
