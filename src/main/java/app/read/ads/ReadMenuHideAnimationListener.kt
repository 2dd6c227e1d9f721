/*
 * Finishes hiding ReadMenu when its hide animation ends. It hides the menu and its bottom panels,
 * notifies onMenuHidden and dismisses the helper.
 */
package app.read.ads

import android.view.animation.Animation
import com.norladex.note.ui.book.read.ReadMenu
import com.norladex.note.utils.gone

class ReadMenuHideAnimationListener(private val menu: ReadMenu) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        menu.run {
            gone()
            binding.llISB.gone()
            binding.slBottom.gone()
            setCnaShowMenu(false)
        }
        menu.onMenuHidden?.invoke()
        ReadMenu.getHelper(menu).dismiss()
    }

    override fun onAnimationStart(animation: Animation) {
        // The background click is cleared when the animation starts, so taps during the animation
        // cannot trigger it again.
        menu.binding.vwMenuBg.setOnClickListener(null)
    }
}
