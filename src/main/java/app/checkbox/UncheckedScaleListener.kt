package app.checkbox

import android.animation.ValueAnimator
import com.norladex.note.ui.widget.checkbox.SmoothCheckBox

/** Unchecking: the inner circle empties (its empty part 0 to 1). */
class UncheckedScaleListener(private val box: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        box.floorScale = animation.animatedValue as Float
        box.invalidate()
    }
}
