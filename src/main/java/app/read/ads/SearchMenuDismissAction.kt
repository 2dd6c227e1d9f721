/*
 * A dismiss action that first notifies the SearchMenu callback and then hides the menu.
 */
package app.read.ads

import com.norladex.note.ui.book.read.SearchMenu
import com.norladex.note.utils.gone

class SearchMenuDismissAction(private val menu: SearchMenu) : () -> Unit {

    /**
     * Invokes the function value.
     */
    override fun invoke() {
        SearchMenu.getCallback(menu).onDismiss()
        menu.gone()
    }
}
