/*
 * Handles the search menu's hide animation. While the animation plays, the background click
 * listener is removed. When it ends, the info panel, bottom bar and background are hidden and a
 * new click handler is attached; then the optional finish callback runs and the callback refreshes
 * the menu state.
 */
package app.read.ads

import android.view.animation.Animation
import com.norladex.note.ui.book.read.SearchMenu
import com.norladex.note.utils.gone
import app.book.group.ViewClickHandler

internal class SearchMenuAnimationListener(
    private val searchMenu: SearchMenu,
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        searchMenu.binding.llSearchBaseInfo.gone()
        searchMenu.binding.llBottomBg.gone()
        searchMenu.binding.vwMenuBg.gone()
        searchMenu.binding.vwMenuBg.setOnClickListener(ViewClickHandler(searchMenu, 4))
        // Runs before updateMenuState, so the finish hook sees the views already hidden.
        searchMenu.onAnimationFinished?.invoke()
        searchMenu.callBack.updateMenuState()
    }

    override fun onAnimationStart(animation: Animation?) {
        // Removing the listener stops taps on the background from acting while the animation runs.
        searchMenu.binding.vwMenuBg.setOnClickListener(null)
    }
}
