package app.checkbox

import android.animation.ValueAnimator
import com.norladex.note.ui.widget.checkbox.SmoothCheckBox

/** Checking: the inner circle fills (its empty part 1 to 0). */
class CheckedScaleListener(private val box: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        box.floorScale = animation.animatedValue as Float
        box.invalidate()
    }
}
