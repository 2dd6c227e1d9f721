/*
 * Runs welcome-time housekeeping and splash setup. Cache entries past their deadline are cleared,
 * and search records older than a day go too unless autoClearExpired is off. The result of the
 * splash init chosen by AppConfig type 1 or 2 is returned.
 */
package app.welcome

import app.data.rule.AppConfig
import splash.SplashInit
import app.util2.SpUtils
import com.norladex.note.data.appDb
import com.norladex.note.ui.welcome.WelcomeActivity
import java.util.concurrent.TimeUnit

class WelcomeInitCoroutine(private val activity: WelcomeActivity) {

    fun execute(): String? {
        appDb.cacheDao.clearDeadline(System.currentTimeMillis())
        if (SpUtils.getPrefBoolean(activity, "autoClearExpired", true)) {
            appDb.searchBookDao
                .clearExpired(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)) // 删除所有 1 天之前的搜索记录
        }

        val type = AppConfig.getSplashAdType()
        return if (type == 1) {
            SplashInit.initPrimary("初始化")
        } else if (type == 2) {
            SplashInit.initSecondary("初始化")
        } else {
            null
        }

    }

}
