/*
 * A TimerTask whose run sends the WelcomeHotActivity on via jumpToMain(0).
 */
package app.welcome

import com.norladex.note.ui.welcome.WelcomeHotActivity
import java.util.TimerTask

class WelcomeHotTimerTask(private val activity: WelcomeHotActivity): TimerTask() {
    override fun run() {
        activity.jumpToMain(0)
    }

}
