package adapt

import android.app.Activity
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener

/**
 * Adapts every screen to the width read at start-up ([screenWidth], in pixels), so a rotation does
 * not rescale the layouts.
 */
class ScreenAdaptListener(private val screenWidth: Int) : onAdaptListener {

    override fun onAdaptBefore(target: Any, activity: Activity) {
        AutoSizeConfig.getInstance().setScreenWidth(screenWidth)
    }

    /** Nothing to undo once a screen is adapted. */
    override fun onAdaptAfter(target: Any, activity: Activity) {
    }
}
