/*
 * Handles a menu animation. The menu's callback is notified at both start and end. On end, the
 * background click listener is set, and the root padding is reset and then padded on the
 * navigation bar's side.
 */
package app.read.ads

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.animation.Animation
import app.ui.click.ViewClickListener
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.book.read.ReadMenu
import com.norladex.note.utils.getActivity
import app.util2.navigationBarGravity
import app.util2.navigationBarHeight

class ReadMenuAnimationListener(val menu: ReadMenu) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) = Unit

    override fun onAnimationStart(animation: Animation) {
        ReadMenu.getCallBack(menu).onMenuAnimation()
    }

    @SuppressLint("RtlHardcoded")
    override fun onAnimationEnd(animation: Animation) {
        // The inset is used only when the navigation bar is configured hidden; otherwise activity
        // stays null and the padding stays 0.
        val activity = if (ReadBookConfig.hideNavigationBar) {
            menu.getActivity()
        } else {
            null
        }
        val navigationBarHeight = activity?.navigationBarHeight ?: 0
        menu.binding.menuBackground.setOnClickListener(ViewClickListener(menu, 5))
        val padding = navigationBarHeight
        // Clearing all padding first keeps an inset on a previous side from lingering when the
        // bar's side changes.
        menu.binding.root.setPadding(0, 0, 0, 0)

        val navigationBarGravity = menu.getActivity()?.navigationBarGravity

        // Only left, right and bottom gravities get the inset; a null or any other gravity leaves
        // all padding at zero.
        when (navigationBarGravity) {
            Gravity.LEFT -> menu.binding.root.setPadding(padding,
                menu.binding.root.paddingTop,
                menu.binding.root.paddingRight,
                menu.binding.root.paddingBottom)
            Gravity.RIGHT -> menu.binding.root.setPadding(menu.binding.root.paddingLeft,
                menu.binding.root.paddingTop,
                padding,
                menu.binding.root.paddingBottom)
            Gravity.BOTTOM -> menu.binding.root.setPadding(menu.binding.root.paddingLeft,
                menu.binding.root.paddingTop,
                menu.binding.root.paddingRight,
                padding)
        }
        ReadMenu.getCallBack(menu).onMenuAnimation()
    }
}
