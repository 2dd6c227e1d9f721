package app.util2

import android.app.Activity
import android.view.Gravity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Activity helpers: showing a dialog fragment, and where the navigation bar is.
 */
object ActivityUtils {

    @JvmStatic
    fun showDialogFragment(activity: FragmentActivity, dialog: DialogFragment) {
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    }

    private fun navigationBarInsets(activity: Activity) =
        ViewCompat.getRootWindowInsets(activity.window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())

    /** The navigation bar's thickness in pixels; 0 when it is hidden. */
    @JvmStatic
    fun navigationBarHeight(activity: Activity): Int {
        val insets = navigationBarInsets(activity) ?: return 0
        return maxOf(insets.bottom, insets.left, insets.right)
    }

    /** The screen edge the navigation bar sits on: Gravity.BOTTOM, LEFT or RIGHT. */
    @JvmStatic
    fun gravity(activity: Activity): Int {
        val insets = navigationBarInsets(activity) ?: return Gravity.BOTTOM
        return when {
            insets.left > 0 -> Gravity.LEFT
            insets.right > 0 -> Gravity.RIGHT
            else -> Gravity.BOTTOM
        }
    }
}

val Activity.navigationBarHeight: Int
    get() = ActivityUtils.navigationBarHeight(this)

val Activity.navigationBarGravity: Int
    get() = ActivityUtils.gravity(this)
