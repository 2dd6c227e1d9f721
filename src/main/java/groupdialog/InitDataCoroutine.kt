/*
 * Feeds the book source group flow into the dialog's adapter, suspending while the flow keeps
 * emitting.
 */
package groupdialog

import com.norladex.note.data.appDb
import com.norladex.note.ui.book.source.manage.GroupManageDialog

suspend fun initDataCoroutine(dialog: GroupManageDialog) {
    appDb.bookSourceDao.flowGroup()
        .collect(GroupFlowCollector(dialog))
}
