package app.readstyle

import android.view.View
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.ui.book.read.config.BgTextConfigDialog
import com.norladex.note.ui.book.read.config.ReadStyleDialog

/** A long press on a style selects it and opens its background and text colour settings. */
class StyleLongClickListener(
    private val dialog: ReadStyleDialog,
    private val holder: ItemViewHolder
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        dialog.selectStyle(holder.layoutPosition)
        BgTextConfigDialog().show(dialog.childFragmentManager, "bgTextConfig")
        return true
    }
}
