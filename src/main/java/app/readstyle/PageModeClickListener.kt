package app.readstyle

import android.view.View
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.book.read.config.ReadStyleDialog

/** A page animation cell: makes its mode the one in use and shows it on the pages. */
class PageModeClickListener(
    private val holder: ItemViewHolder,
    private val dialog: ReadStyleDialog,
    private val adapter: ReadStyleDialog.ModeAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        val mode = adapter.getItem(holder.layoutPosition) ?: return
        if (mode == ReadBookConfig.pageAnim) return
        ReadBookConfig.pageAnim = mode
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        dialog.updatePageAnimColors()
        dialog.readBookActivity?.refreshUi()
    }
}
