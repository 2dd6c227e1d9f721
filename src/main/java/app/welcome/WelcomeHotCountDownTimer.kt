/*
 * Five-second countdown with one-second ticks for a WelcomeHotActivity. Each tick stores the
 * rounded seconds left in adShownTime and shows them in countdownText, and the end calls
 * jumpToMain(0).
 */
package app.welcome

import android.os.CountDownTimer
import android.widget.FrameLayout
import com.norladex.note.ui.welcome.WelcomeHotActivity

class WelcomeHotCountDownTimer(private val activity: WelcomeHotActivity) :
    CountDownTimer(5 * 1000L, 1000) {
    override fun onFinish() {
        activity.jumpToMain(0)
    }

    override fun onTick(millisUntilFinished: Long) {
        // For example, 3990 ms left gives 3.99, rounded to 4.
        activity.adShownTime = Math.round(millisUntilFinished / 1000.0f).toLong()
        activity.getViewBinding().countdownText.text = "" + activity.adShownTime;
        val layoutParams = activity.getViewBinding().skipLayout.layoutParams as FrameLayout.LayoutParams;
        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
        activity.getViewBinding().skipLayout.layoutParams = layoutParams
    }

}
