package app.ui.util

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Canvas
import kotlin.math.roundToInt

class DensityUtil {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        val Instance: DensityUtil? = null

        @JvmField
        val density = Resources.getSystem().displayMetrics.density

        private val mClearPaint = Canvas()

        /**
         * dp to px
         *
         * @param dp dp value
         * @return px value
         */
        fun dpToPx(dp: Int): Int {
            // For example, 20 dp at density 2.75 gives 55.0 before MathUtil converts it.
            return (dp * density).roundToInt()
        }
    }
}
