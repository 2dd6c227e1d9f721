/*
 * A ValueAnimator whose start runs the base start and then throws. Its companion holds an Instance
 * that is always null, a 0.6-factor accelerate interpolator, and pixel sizes converted from dp
 * when the class loads.
 */
package app.ui.util

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.animation.AccelerateInterpolator

@SuppressLint("Recycle")
class StubAccelerateAnimator : ValueAnimator() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        val Instance: StubAccelerateAnimator? = null

        private val mAccelerateInterpolator = AccelerateInterpolator(0.6f)

        /**
         * At density 2, dpToPx(5) gives 10 px and dpToPx(20) gives 40 px.
         */
        private val mCursorTopWidth = DensityUtil.dpToPx(5)

        private val mCursorTopHeight = DensityUtil.dpToPx(20)

        private val mCursorBottomHeight = DensityUtil.dpToPx(2)

        private val mInterval = DensityUtil.dpToPx(1)
    }

    override fun start() {
        super.start()
        throw NullPointerException()
    }
}
