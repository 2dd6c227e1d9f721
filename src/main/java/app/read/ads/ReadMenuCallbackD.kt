package app.read.ads

import com.norladex.note.ui.book.read.ReadMenu

/**
 * Adapts the menu callback's onMenuActionD to a no-argument function type.
 */
class ReadMenuCallbackD(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() {
        ReadMenu.getCallBack(menu).onMenuActionD()
    }
}
