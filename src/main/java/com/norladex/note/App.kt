/*
 * Sets up process-wide state when the app starts and exposes it through a static instance. The
 * platform calls attachBaseContext and then onCreate. onCreate stores the instance, reads the
 * package version, creates notification channels, applies the day/night theme, and then configures
 * the event bus, preference listener, analytics, screen adaptation and the upgrade SDK, in that
 * order. onConfigurationChanged re-applies the theme, and startUpgradeActivity opens the upgrade
 * screen from the application context.
 */
package com.norladex.note

import adapt.ScreenAdaptListener
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.multidex.MultiDexApplication
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.help.ThemeConfig
import com.norladex.note.ui.config.UpgradeActivity
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import app.data.rule.ActivityTracker
import app.data.rule.AppConfig
import config.AppInitializer
import me.jessyan.autosize.AutoSizeConfig
import okhttp3.OkHttpClient
import startup.StartupHelper
import app.common.AppUtils
import app.util2.SpUtils
import upgrade.BetaUpgradeListener
import upgrade.BetaUpgradeStateListener
import app.util.DensityUtils
import java.util.concurrent.TimeUnit

class App : MultiDexApplication() {

    var isLoaded = false
    var isInitialized = false
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Builds a new client on every call. Connect, write and read each time out after 5 seconds,
     * and redirects are followed.
     */
    fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .followRedirects(true)
            .connectTimeout(5L, TimeUnit.SECONDS)
            .writeTimeout(5L, TimeUnit.SECONDS)
            .readTimeout(5L, TimeUnit.SECONDS)
            .build()
    }

    public override fun attachBaseContext(base: Context) {
        // The base is wrapped before super receives it, so the application's resources come from
        // the wrapped context.
        super.attachBaseContext(DensityUtils.wrapContext(base))
    }

    companion object {
        @JvmField
        var instance: App? = null

        @JvmStatic
        fun instance(): App = instance!!
    }

    val tag = "MApplication"
    @JvmField
    var versionCode = 0
    var versionName: String? = null

    fun startUpgradeActivity(upgradeInfo: UpgradeInfo) {
        val intent = Intent()
        intent.setClass(applicationContext, UpgradeActivity::class.java)
        // Needed because a non-activity context starts the activity; without it startActivity
        // throws AndroidRuntimeException.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("upgradeType", upgradeInfo.upgradeType)
        startActivity(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Masking keeps only the night bits: uiMode 0x21 with mask 0x30 gives 0x20, NIGHT_YES.
        // Both branches apply the theme, so only an undefined night value (0) skips it.
        if (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
            == Configuration.UI_MODE_NIGHT_NO
        ) {
            ThemeConfig.applyDayNight(this)
        }
        if (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
            == Configuration.UI_MODE_NIGHT_YES
        ) {
            ThemeConfig.applyDayNight(this)
        }
    }

    override fun onCreate() {
        super.onCreate()


        // Assigned first so that instance() does not throw for code run later in this method.
        instance = this
        AppInitializer(this)
        try {
            // If the lookup fails, versionCode falls back to 0 and versionName to 0.0.0.
            versionCode =
                packageManager.getPackageInfo(packageName, 0).versionCode
            versionName = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            versionCode = 0
            versionName = "0.0.0"
        }
        StartupHelper.setup()
        // Channels exist only from API 26. Each one has default importance with lights, vibration
        // and sound off. Re-creating an existing channel ID keeps the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = listOf(
                NotificationChannel("channel_download", getString(R.string.action_download), NotificationManager.IMPORTANCE_DEFAULT).apply {
                    enableLights(false)
                    enableVibration(false)
                    setSound(null, null)
                },
                NotificationChannel("channel_read_aloud", getString(R.string.read_aloud), NotificationManager.IMPORTANCE_DEFAULT).apply {
                    enableLights(false)
                    enableVibration(false)
                    setSound(null, null)
                },
                NotificationChannel("channel_web", getString(R.string.web_service), NotificationManager.IMPORTANCE_DEFAULT).apply {
                    enableLights(false)
                    enableVibration(false)
                    setSound(null, null)
                }
            )
            val notificationManager = AppUtils.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannels(channels)
        }

        ThemeConfig.applyDayNight(this)

        // Observers get events while their owner is inactive, and a channel is not cleared when
        // its last observer leaves.
        LiveEventBus
            .config()
            .lifecycleObserverAlwaysActive(true)
            .autoClear(false)
        registerActivityLifecycleCallbacks(ActivityTracker)

        SpUtils.getPrefs(this).registerOnSharedPreferenceChangeListener(AppConfig)

        UMConfigure.init(this, 1, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
        AutoSizeConfig.getInstance().setUseDeviceSize(true)
        AutoSizeConfig.getInstance().unitsManager.setSupportSP(false)
        // The listener gets the pixel width read once here, so a later rotation does not change
        // that value.
        val screenWidth = resources.displayMetrics.widthPixels
        AutoSizeConfig.getInstance().setOnAdaptListener(ScreenAdaptListener(screenWidth))
        // These settings must precede Bugly.init, which reads them. No upgrade check runs at
        // startup, and periodic checks run every 30000 ms.
        Beta.autoInit = true
        Beta.autoCheckUpgrade = false
        Beta.initDelay = 0L
        Beta.upgradeCheckPeriod = 30000L
        Beta.autoDownloadOnWifi = true
        Beta.showInterruptedStrategy = true
        Beta.strUpgradeDialogCancelBtn = "下次再说吧"
        Beta.upgradeListener = BetaUpgradeListener(this)
        Beta.upgradeStateListener = BetaUpgradeStateListener(this)
        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

}
