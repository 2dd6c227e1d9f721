package app.read.ads

import com.norladex.note.ui.book.read.ReadMenu

/**
 * A zero-argument function that opens the chapter list through the menu callback.
 */
class CatalogueMenuCallback(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() {
        ReadMenu.getCallBack(menu).openChapterList()
    }
}
