package upgrade

import com.norladex.note.App
import com.tencent.bugly.beta.UpgradeInfo
import com.tencent.bugly.beta.upgrade.UpgradeListener

/** Shows the app's own upgrade screen when the upgrade check finds a new version. */
class BetaUpgradeListener(private val app: App) : UpgradeListener {

    /** [strategy] is null when there is no new version; the state listener reports that case. */
    override fun onUpgrade(ret: Int, strategy: UpgradeInfo?, isManual: Boolean, isSilence: Boolean) {
        if (strategy != null) {
            app.startUpgradeActivity(strategy)
        }
    }
}
