package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import kotlin.math.sqrt

/**
 * Screen-size helpers. The class is open: other helper classes extend it to share these members.
 */
open class DensityUtils {

    companion object {

        /** The storage permissions that reading and writing a backup folder needs. */
        @JvmField
        val PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /** The same storage permissions, asked for before a file is opened by its path. */
        @JvmField
        val ENTRIES = PERMISSIONS.copyOf()

        /**
         * A context whose font scale is fixed at 1, so text sizes set in sp do not follow the system
         * font size.
         */
        @JvmStatic
        fun wrapContext(context: Context): Context {
            val configuration = Configuration(context.resources.configuration)
            if (configuration.fontScale == 1f) return context
            configuration.fontScale = 1f
            return context.createConfigurationContext(configuration)
        }

        @JvmStatic
        fun wrap(context: Context): Context = wrapContext(context)

        /** [dp] in pixels for the context's display, rounded to the nearest pixel. */
        @JvmStatic
        fun dp2px(context: Context, dp: Double): Int =
            (dp * context.resources.displayMetrics.density + 0.5).toInt()

        @JvmStatic
        fun dpToPx(context: Context, dp: Double): Int = dp2px(context, dp)

        @JvmStatic
        fun getScreenHeight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels

        /** The straight-line distance between two points. */
        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            val dx = x2 - x1
            val dy = y2 - y1
            return sqrt(dx * dx + dy * dy)
        }
    }
}
