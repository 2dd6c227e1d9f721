package task

import com.norladex.note.ui.welcome.WelcomeHotActivity

/**
 * Task run on a screen's UI thread; [kind] names the step. Kind 3 (the hot splash's Kuaishou ad
 * started showing): the 3 s fallback timer that would leave the splash is stopped, as the other ad
 * sources do when their ad appears.
 */
class ActivityTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3) {
            (target as WelcomeHotActivity).timer.cancel()
        }
    }
}
