package util

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Status bar helpers.
 */
object StatusBarUtils {

    /** The status bar's height in pixels: its current inset, else the system's dimension. */
    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int {
        ViewCompat.getRootWindowInsets(activity.window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top
            ?.takeIf { it > 0 }?.let { return it }
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
