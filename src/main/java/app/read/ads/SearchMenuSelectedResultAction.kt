/*
 * Passes the selected search result's data to the SearchMenu callback, or null when nothing is
 * selected.
 */
package app.read.ads

import com.norladex.note.ui.book.read.SearchMenu

class SearchMenuSelectedResultAction(private val menu: SearchMenu) : () -> Unit {

    /**
     * Invokes the function value.
     */
    override fun invoke() {
        SearchMenu.getCallback(menu).onSelected(menu.selectedSearchResult?.data)
    }
}
