package app.util2

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.View

/**
 * System bar helpers for an activity's window.
 */
object BarUtils {

    /** Dark status bar icons over a light status bar, light icons otherwise. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, isLight: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (isLight) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun setNavigationBarColor(activity: Activity, color: Int) {
        activity.window.navigationBarColor = color
    }

    /** The size of the activity's display, system bars included. */
    @JvmStatic
    fun windowSize(activity: Activity): DisplayMetrics {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics
    }
}

fun Activity.getDisplayMetrics(): DisplayMetrics = BarUtils.windowSize(this)
