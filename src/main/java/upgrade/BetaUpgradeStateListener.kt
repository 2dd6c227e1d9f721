package upgrade

import app.util2.ToastUtil
import com.norladex.note.App
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.upgrade.UpgradeStateListener

/**
 * Reports the upgrade check to the user when it was asked for (the settings' "check for updates");
 * automatic checks stay silent. A finished download opens the upgrade screen, where it installs.
 */
class BetaUpgradeStateListener(private val app: App) : UpgradeStateListener {

    override fun onUpgradeFailed(isManual: Boolean) {
        if (isManual) ToastUtil.showToast(app, "检查更新失败")
    }

    /** The new version is shown by [BetaUpgradeListener]. */
    override fun onUpgradeSuccess(isManual: Boolean) {
    }

    override fun onUpgradeNoVersion(isManual: Boolean) {
        if (isManual) ToastUtil.showToast(app, "已是最新版本")
    }

    override fun onUpgrading(isManual: Boolean) {
        if (isManual) ToastUtil.showToast(app, "正在检查更新…")
    }

    override fun onDownloadCompleted(isManual: Boolean) {
        Beta.getUpgradeInfo()?.let { app.startUpgradeActivity(it) }
    }
}
