/*
 * Five-second countdown with one-second ticks for a WelcomeActivity. Each tick writes the rounded
 * seconds left to countdown and countdownTextSecond and resizes skipLayoutSecond to wrap its
 * content, and the end calls goToMain(0).
 */
package app.welcome

import android.os.CountDownTimer
import android.widget.FrameLayout
import com.norladex.note.ui.welcome.WelcomeActivity

class WelcomeSecondCountDownTimer(private val activity: WelcomeActivity) :
    CountDownTimer(5 * 1000L, 1000) {
    override fun onFinish() {
        activity.goToMain(0)
    }

    override fun onTick(millisUntilFinished: Long) {
        // For example, 1990 ms left gives 1.99, rounded to 2.
        activity.countdown = Math.round(millisUntilFinished / 1000.0f)
        activity.binding.countdownTextSecond.text = "" + activity.countdown;
        val layoutParams = activity.binding.skipLayoutSecond.layoutParams as FrameLayout.LayoutParams;
        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
        activity.binding.skipLayoutSecond.layoutParams = layoutParams

    }

}
