/*
 * Drives the box scale from the checking animation, with one redraw per frame.
 */
package app.checkbox

import android.animation.ValueAnimator
import com.norladex.note.ui.widget.checkbox.SmoothCheckBox

/** Checking: the box bounces (1, 0.8, 1). */
class CheckedBounceListener(private val box: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs an animator of floats; an int or object animator would throw
        // ClassCastException here.
        box.boxScale = animation.animatedValue as Float
        box.invalidate()
    }
}
