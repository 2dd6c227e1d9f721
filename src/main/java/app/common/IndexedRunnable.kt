package app.common

import com.norladex.note.ui.widget.checkbox.SmoothCheckBox

/**
 * Work posted to a view by the click dispatchers; [kind] picks it. 3: a check box whose checking
 * animation is over starts drawing its tick.
 */
class IndexedRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> (target as SmoothCheckBox).run {
                tickDrawing = true
                drawDistance = 0f
                invalidate()
            }
        }
    }
}
