package app.style

import android.view.View
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.ui.book.read.config.ReadStyleDialog

/** A style cell: makes that style the one in use. */
class StyleClickListener(
    private val holder: ItemViewHolder,
    private val dialog: ReadStyleDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.selectStyle(holder.layoutPosition)
    }
}
