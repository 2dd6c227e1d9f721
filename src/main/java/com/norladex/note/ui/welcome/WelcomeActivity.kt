package com.norladex.note.ui.welcome

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import app.common.AdGate
import app.common.AppUtils
import app.common.ScreenUtils
import app.data.rule.BookRemote
import app.data.rule.RemoteUrls
import app.ui.click.PrimaryClickListener
import app.ui.click.SecondaryClickListener
import app.ui.click.ViewClickListener
import app.util2.AppPreferences
import app.welcome.BaiduSplashListener
import app.welcome.ConfigObserver
import app.welcome.CsjSplashListener
import app.welcome.DxysSplashListener
import app.welcome.HiddenBookCallback
import app.welcome.KsSplashLoadListener
import app.welcome.WelcomeInitCoroutine
import app.welcome.WelcomeSecondCountDownTimer
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.norladex.note.App
import com.norladex.note.base.BaseActivity
import com.norladex.note.databinding.ActivityWelcomeBinding
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Random
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CancelAdapt
import okhttp3.Request
import pro.dxys.ad.AdSdkSplash

/**
 * The reader's splash at a cold start. It clears expired cache, fetches the remote config for the
 * next start and, when the stored config turns the splash ad on, tries the ad sources by their
 * weights, falling back through the untried ones; then it opens the reader's main screen.
 */
class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>(), SplashADListener, CancelAdapt {

    val adTag = "WelcomeActivity"

    /** Ad sources not tried yet at this start; each draw removes the one it picks. */
    val adSources = HashSet<Int>()
    private val adWeights = HashMap<Int, Int>()
    var isAdRequesting = false
    var isAdShowing = false
    var baiduSplashAd: SplashAd? = null
    var csjSplashAd: TTSplashAd? = null
    private var gdtSplashAd: SplashAD? = null

    /** Seconds left on the skip countdown of a shown ad. */
    var countdown = 0

    /** Set when this start is one of the guide-click points (NativeAdTaskRunnable kind 5). */
    var next = false

    /** When the splash started. */
    @JvmField
    var startTime = 0L

    /** An ad has been shown on this splash. */
    @JvmField
    var adShown = false

    /** The main screen has been opened from this splash. */
    @JvmField
    var jumpedToMain = false

    /** Requests tied to this screen; disposed with it. */
    val disposables = CompositeDisposable()
    private val handler = Handler(Looper.getMainLooper())
    val binding by lazy { ActivityWelcomeBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ActivityWelcomeBinding = binding

    fun getWelcomeBinding(): ActivityWelcomeBinding = binding

    override fun shouldCheckUpdate(): Boolean = false

    override fun initUi(bundle: Bundle?) {
        startTime = System.currentTimeMillis()
        launch(Dispatchers.IO) { WelcomeInitCoroutine(this@WelcomeActivity).execute() }
        BookRemote.getInstance().fetchConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConfigObserver(this))
        App.instance!!.createHttpClient()
            .newCall(Request.Builder().url(RemoteUrls.config() + "/hm/res/Hidden.json").build())
            .enqueue(HiddenBookCallback())
        // Same gates as the hot splash: the exposure limit, the master switch and the splash switch.
        val guideLimit = getSharedPreferences("app", Context.MODE_PRIVATE).getInt("guide_limit_count", 1)
        if (AppPreferences.getGuideCount(this) < guideLimit && AdGate.canShowAd() &&
            AppPreferences.isOpenAd(this) &&
            getSharedPreferences("ad_config", Context.MODE_PRIVATE).getBoolean("open_guide_ad", true)
        ) {
            // Leaves after 3 s unless an ad appears and cancels the timer.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    if (!isAdShowing) goMain(0L)
                }
            }, 3000L)
            val sp = getSharedPreferences("ad_config", Context.MODE_PRIVATE)
            adWeights[AD_TYPE_SMO] = sp.getInt("smo_guide_probability", 20)
            adWeights[AD_TYPE_BAIDU] = sp.getInt("bd_guide_probability", 0)
            adWeights[AD_TYPE_KS] = sp.getInt("ks_guide_probability", 0)
            adWeights[AD_TYPE_CSJ] = sp.getInt("csj_guide_probability", 0)
            adWeights[AD_TYPE_OWN] = sp.getInt("own_guide_probability", 0)
            adWeights[AD_TYPE_AD1] = sp.getInt("ad1_guide_probability", 0)
            // A source with weight 0 is never tried.
            adWeights.forEach { (type, weight) -> if (weight > 0) adSources.add(type) }
            loadNextAd()
        } else {
            goMain(DEFAULT_DELAY.toLong())
        }
    }

    /** Draws one untried source by weight and requests its splash ad; none left opens main. */
    fun loadNextAd() {
        val total = adSources.sumOf { adWeights[it] ?: 0 }
        if (total <= 0) {
            goMain(0L)
            return
        }
        val draw = Random().nextInt(total) + 1
        var sum = 0
        var type = AD_TYPE_SMO
        for (source in adSources) {
            sum += adWeights[source] ?: 0
            if (draw <= sum) {
                type = source
                break
            }
        }
        adSources.remove(type)
        isAdRequesting = true
        when (type) {
            AD_TYPE_CSJ -> {
                val slot = AdSlot.Builder().setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
                    .setExpressViewAcceptedSize(
                        ScreenUtils.getScreenWidthDp(this),
                        ScreenUtils.pxToDp(this, ScreenUtils.getScreenHeight(this))
                    )
                    .setImageAcceptedSize(resources.displayMetrics.widthPixels, ScreenUtils.getScreenHeight(this))
                    .build()
                TTAdSdk.getAdManager().createAdNative(this)
                    .loadSplashAd(slot, CsjSplashListener(this, SplashInteractionListener(this)), SPLASH_TIMEOUT_MS)
            }

            AD_TYPE_KS -> {
                binding.adLayout.setOnClickListener(SecondaryClickListener(this, 17))
                KsAdSDK.getLoadManager()
                    .loadSplashScreenAd(KsScene.Builder(5974000039L).build(), KsSplashLoadListener(this))
            }

            AD_TYPE_BAIDU -> {
                binding.adLayout.setOnClickListener(SecondaryClickListener(this, 17))
                val params = RequestParameters.Builder()
                    .addExtra("timeout", "4200")
                    .addExtra("displayDownloadInfo", "true")
                    .addExtra("use_dialog_frame", "true")
                    .build()
                baiduSplashAd = SplashAd(this, "YOUR_BAIDU_SPLASH_AD_PLACE_ID", params, BaiduSplashListener(this))
                baiduSplashAd!!.loadAndShow(binding.adContainer)
            }

            AD_TYPE_AD1 -> AdSdkSplash(this, binding.adContainer, DxysSplashListener(this)).show()

            AD_TYPE_OWN -> {
                val imageUrl = AppPreferences.getOwnGuideImageUrl(this)
                val jumpUrl = AppPreferences.getOwnGuideJumpUrl(this)
                if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(jumpUrl) || !AppUtils.canShowOwnAd(this)) {
                    loadNextAd()
                    return
                }
                timer.cancel()
                isAdShowing = true
                adShown = true
                // The own ad has no SDK exposure callback: it counts as shown once displayed.
                AppPreferences.setGuideCount(this, AppPreferences.getGuideCount(this) + 1)
                Glide.with(this).load(imageUrl).into(binding.logoImage)
                binding.logoImage.setOnClickListener(PrimaryClickListener(this, 16))
                binding.skipLayoutSecond.visibility = View.VISIBLE
                binding.skipLayoutSecond.setOnClickListener(ViewClickListener(this, 16))
                WelcomeSecondCountDownTimer(this).start()
            }

            else -> {
                gdtSplashAd = SplashAD(this, "YOUR_GDT_SPLASH_POS_ID", this, SPLASH_TIMEOUT_MS)
                gdtSplashAd!!.fetchAndShowIn(binding.adContainer)
            }
        }
    }

    /** Opens the reader's main screen after [delay] ms; only the first jump is taken. */
    fun goMain(delay: Long) {
        handler.postDelayed({
            if (!jumpedToMain && !isFinishing) {
                jumpedToMain = true
                timer.cancel()
                AppUtils.startMainActivity(this)
            }
        }, delay)
    }

    fun goToMain(delay: Int) = goMain(delay.toLong())

    fun startMain(delay: Long) = goMain(delay)

    fun scheduleJump(delay: Long) = goMain(delay)

    /** The shown ad was closed. */
    fun onAdDismissed() = goMain(0L)

    override fun onADPresent() {
        isAdShowing = true
        adShown = true
        // The GDT ad is laid out at the system density.
        AutoSize.cancelAdapt(this)
    }

    override fun onADExposure() {
        timer.cancel()
        AppPreferences.setGuideCount(this, AppPreferences.getGuideCount(this) + 1)
    }

    override fun onADClicked() {}

    override fun onADTick(millisUntilFinished: Long) {}

    override fun onADLoaded(expireTimestamp: Long) {}

    override fun onADDismissed() = goMain(0L)

    override fun onNoAD(adError: AdError) {
        isAdRequesting = false
        if (adSources.isEmpty()) goMain(0L) else loadNextAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        handler.removeCallbacksAndMessages(null)
        baiduSplashAd?.destroy()
        baiduSplashAd = null
    }

    /** The Pangle splash's own events: a shown ad counts toward the limit; its end opens main. */
    class SplashInteractionListener(private val activity: WelcomeActivity) : TTSplashAd.AdInteractionListener {
        override fun onAdClicked(view: View, type: Int) {}

        override fun onAdShow(view: View, type: Int) {
            activity.isAdShowing = true
            activity.adShown = true
            AppPreferences.setGuideCount(activity, AppPreferences.getGuideCount(activity) + 1)
        }

        override fun onAdSkip() = activity.goMain(0L)

        override fun onAdTimeOver() = activity.goMain(0L)
    }

    companion object {
        /** Time on the splash before the main screen when no ad is tried. */
        const val DEFAULT_DELAY = 1300
        private const val SPLASH_TIMEOUT_MS = 5000
        private const val AD_TYPE_SMO = 1
        private const val AD_TYPE_BAIDU = 2
        private const val AD_TYPE_KS = 3
        private const val AD_TYPE_CSJ = 4
        private const val AD_TYPE_OWN = 5
        private const val AD_TYPE_AD1 = 6

        @JvmStatic
        fun skipToMain(activity: WelcomeActivity) = activity.goMain(0L)
    }
}
