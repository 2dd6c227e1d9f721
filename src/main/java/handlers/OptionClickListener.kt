package handlers

import android.view.View
import com.norladex.note.ui.book.search.SearchFragment
import dialog.ConfirmDialog
import search.helpers.ClearHistoryDialogListener

/** Click dispatcher for options; [type] names the case. 10: the search sheet's "clear history". */
class OptionClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            10 -> {
                // Asks first; ClearHistoryDialogListener clears on confirm.
                val fragment = target as SearchFragment
                val dialog = ConfirmDialog(fragment.requireContext(), "确定清空搜索历史吗？")
                dialog.callback = ClearHistoryDialogListener(fragment)
                dialog.show()
            }
        }
    }
}
