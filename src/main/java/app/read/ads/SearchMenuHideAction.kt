/*
 * A function object that asks the search menu's callback to hide the menu when invoked.
 */
package app.read.ads

import com.norladex.note.ui.book.read.SearchMenu

internal class SearchMenuHideAction(val searchMenu: SearchMenu) : (() -> Unit?) {
    override fun invoke() {
        searchMenu.callBack.hideMenu()
    }
}
