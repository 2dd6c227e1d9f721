/*
 * Turns each emitted list of group strings into a deduplicated list of single groups for the
 * dialog's adapter.
 */
package groupdialog

import com.norladex.note.ui.book.source.manage.GroupManageDialog
import constant.Symbols
import kotlinx.coroutines.flow.FlowCollector
import utils.splitNotBlank

class GroupFlowCollector(private val dialog: GroupManageDialog) : FlowCollector<List<String>> {
        override suspend fun emit(value: List<String>) {
            // A linked set keeps first-seen order and drops repeats, so entries splitting into a,b
            // and b,c give a, b, c.
            val groups = linkedSetOf<String>()
            value.forEach {
                groups.addAll(it.splitNotBlank(Symbols.groupSeparator))
            }
            dialog.groupAdapter.value.update(groups.toList())
        }
    }
