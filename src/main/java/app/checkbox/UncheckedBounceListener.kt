/*
 * Drives the box scale from the unchecking animation, with one redraw per frame.
 */
package app.checkbox

import android.animation.ValueAnimator
import com.norladex.note.ui.widget.checkbox.SmoothCheckBox

/** Unchecking: the box bounces (1, 0.8, 1). */
class UncheckedBounceListener(private val box: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Needs a float animator, such as one from ValueAnimator.ofFloat; any other value type
        // fails this cast.
        box.boxScale = animation.animatedValue as Float
        box.invalidate()
    }
}
