/*
 * Counts down five seconds in one-second ticks on a WelcomeActivity, showing the remaining seconds
 * in countdownText and calling goToMain(0) when done.
 */
package app.welcome

import android.os.CountDownTimer
import android.widget.FrameLayout
import com.norladex.note.ui.welcome.WelcomeActivity

class WelcomeCountDownTimer(private val activity: WelcomeActivity) :
    CountDownTimer(5 * 1000L, 1000) {
    override fun onFinish() {
        activity.goToMain(0)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounded, not truncated: 4990 ms left gives 4.99, shown as 5.
        activity.countdown = Math.round(millisUntilFinished / 1000.0f)
        activity.binding.countdownText.text = "" + activity.countdown;
        val layoutParams = activity.binding.skipLayout.layoutParams as FrameLayout.LayoutParams;
        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
        activity.binding.skipLayout.layoutParams = layoutParams
    }

}
