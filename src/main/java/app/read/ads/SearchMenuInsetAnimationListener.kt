/*
 * Handles the search menu's show animation. At the start it refreshes the menu state and animates
 * in both floating buttons. At the end it makes background taps hide the menu, pads the menu root
 * on the side where the navigation bar sits, and then refreshes the state again.
 */
package app.read.ads

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.animation.Animation
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.book.read.SearchMenu
import com.norladex.note.utils.activity
import com.norladex.note.utils.animateShow
import app.util2.ActivityUtils

internal class SearchMenuInsetAnimationListener(
    private val searchMenu: SearchMenu,
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {
    }

    @SuppressLint("RtlHardcoded")
    override fun onAnimationEnd(animation: Animation?) {
        // Stays 0 unless the config hides the navigation bar; a null activity also gives 0.
        var navigationBarHeight = 0
        if (ReadBookConfig.hideNavigationBar) {
            navigationBarHeight = searchMenu.activity?.let {
                ActivityUtils.navigationBarHeight(it)
            } ?: 0
        }
        searchMenu.binding.vwMenuBg.setOnClickListener { searchMenu.callBack.hideMenu() }
        val bg = searchMenu.binding.root
        // Padding is reset first so no earlier side keeps its inset; for example, with gravity
        // LEFT and a 48 px bar, the left padding becomes 48 and the other sides stay 0. TOP, any
        // other gravity or a null activity leaves all padding at 0.
        bg.setPadding(0, 0, 0, 0)
        when (searchMenu.activity?.let { ActivityUtils.gravity(it) }) {
            Gravity.BOTTOM ->
                bg.setPadding(bg.paddingLeft, bg.paddingTop, bg.paddingRight, navigationBarHeight)

            Gravity.LEFT -> bg.setPadding(
                navigationBarHeight,
                bg.paddingTop,
                bg.paddingRight,
                bg.paddingBottom
            )

            Gravity.RIGHT ->
                bg.setPadding(bg.paddingLeft, bg.paddingTop, navigationBarHeight, bg.paddingBottom)
        }
        // Called at both the start and the end so the menu state reflects the finished layout.
        searchMenu.callBack.updateMenuState()
    }

    override fun onAnimationStart(animation: Animation?) {
        searchMenu.callBack.updateMenuState()
        searchMenu.binding.fabLeft.animateShow(searchMenu.animation)
        searchMenu.binding.fabRight.animateShow(searchMenu.animation)
    }
}
