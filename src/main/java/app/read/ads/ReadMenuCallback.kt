package app.read.ads

import com.norladex.note.ui.book.read.ReadMenu

/**
 * A zero-argument function that opens the reading style settings through the menu callback.
 */
class ReadMenuCallback(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() {
        ReadMenu.getCallBack(menu).showReadStyle()
    }
}
