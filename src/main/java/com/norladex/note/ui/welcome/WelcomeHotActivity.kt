/*
 * Decides on a hot start whether to show a splash ad and, if so, picks one ad network at random by
 * weights read from the ad_config preferences. It falls back to another network when the own ad
 * cannot be used or the GDT request fails. loadSplashAd drives the choice: it rebuilds the weight
 * map, drops zero-weight types from remainingAdTypes, draws a type and removes it, so repeated
 * calls walk through a shrinking set until it is empty. Leaving goes through jumpToMain, whose
 * isCall flag is set by onResume and cleared by onPause, so a leave requested while paused is
 * carried out on the next resume. The activity is itself the GDT listener; the other networks
 * report through separate listener objects.
 */
package com.norladex.note.ui.welcome

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

import app.welcome.WelcomeHotFinishTask

import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.norladex.note.App
import com.norladex.note.base.BaseActivity
import com.norladex.note.databinding.ActivityWelcomeBinding

import app.common.AdGate
import app.common.ScreenUtils

import app.welcome.BaiduSplashAdListener
import app.welcome.CsjSplashAdListener
import app.welcome.DxysSplashAdListener
import app.welcome.KsHotSplashLoadListener
import app.welcome.WelcomeHotSecondCountDownTimer
import app.welcome.WelcomeHotTimerTask

import app.book.group.ViewClickHandler
import app.bookinfo.tasks.ClickHandler
import app.bookinfo.tasks.MultiActionClickListener

import app.common.AppUtils

import app.util2.AppPreferences

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.HashSet
import java.util.Random

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CancelAdapt

import pro.dxys.ad.AdSdkSplash

class WelcomeHotActivity : BaseActivity<ActivityWelcomeBinding>(), SplashADListener, CancelAdapt {
    /**
     * Compared with zero in onADDismissed; a dismissal is recorded only when this is nonzero.
     */
    @JvmField
    var adShownTime: Long = 0

    /**
     * 广告请求时间
     */
    var adRequestTime: Long = 0
    var baiduSplashAd: SplashAd? = null
    var csjAdNative: TTAdNative? = null
    var csjSplashAd: TTSplashAd? = null
    /**
     * Gate for jumpToMain: while false, the next call only sets it to true. onResume sets it and
     * onPause clears it.
     */
    var isCall = false
    /**
     * Same gate as isCall, used by finishCurrentActivity and checked in onResume when a Baidu ad
     * exists.
     */
    var isWait = false

    /**
     * 标记开屏广告是否已经点击过
     */
    @JvmField
    var clicked = false

    /**
     * 标记开屏广告是否已经展示过
     */
    @JvmField
    var exposed = false
    var gdtSplashAd: SplashAD? = null
    val logTag: String = "WelcomeHotActivity"
    private val bindingLazy by lazy { ActivityWelcomeBinding.inflate(layoutInflater) }
    /**
     * Ad types still eligible in this session. Each branch of loadSplashAd removes the type it
     * tries, so each fallback call draws from a smaller set.
     */
    val remainingAdTypes = GuideAdTypeSet()

    /**
     * 各广告类型的概率权重
     */
    val adProbabilities = HashMap<Int, Int>()

    /**
     * Timeout in milliseconds passed to the CSJ and GDT load calls.
     */
    val splashTimeoutMs = 5000
    /**
     * Lower bound used by onNoAD: a failure within this many milliseconds of the GDT request still
     * waits this long before leaving.
     */
    val minSplashDisplayMs = 3000

    /**
     * The guide limit defaults to 1, so with no stored limit only a guide count of 0 leads to an
     * ad. Below the limit, the ad gate and both switches must all pass. Otherwise, or once the
     * count reaches the limit, the screen leaves after a short delay.
     */
    override fun initUi(savedInstanceState: Bundle?) {
        val sp = getSharedPreferences("app", Context.MODE_PRIVATE)
        val guideMaxCount = sp.getInt("guide_limit_count", 1)
        if (AppPreferences.getGuideCount(this) < guideMaxCount) {
            if (!AdGate.canShowAd()) {
                jumpToMain(500)
                return
            }
            if (AppPreferences.isOpenAd(this) &&
                getSharedPreferences("ad_config", Context.MODE_PRIVATE).getBoolean(
                    "open_guide_ad",
                    true
                )
            ) {
                // Scheduled before the load starts; onADExposure cancels this timer when a GDT ad
                // is exposed.
                timer!!.schedule(WelcomeHotTimerTask(this), 3000L)
                loadSplashAd()
            } else {
                jumpToMain(500)
            }
            return
        }
        jumpToMain(1300)
    }

    /**
     * Posts the finish task only when called while isCall is already true. Example: a call made
     * while paused just sets isCall; the next onResume sees it set and calls jumpToMain(500),
     * which then posts.
     */
    fun jumpToMain(delayMillis: Long) {
        AppPreferences.setShowUpdate(this, false)
        if (!isCall) {
            isCall = true
            return
        }
        this.getViewBinding().rootLayout.postDelayed(
            WelcomeHotFinishTask(this@WelcomeHotActivity, 4),
            delayMillis
        )
    }

    override fun getViewBinding(): ActivityWelcomeBinding {
        return bindingLazy
    }

    /**
     * Weights default to 20 for SMO and 0 for every other type, so with an empty ad_config only
     * SMO can be drawn.
     */
    fun loadSplashAd() {
        val sp = getSharedPreferences("ad_config", Context.MODE_PRIVATE)
        // 热启显示广告
        var smoAd  = sp.getInt("smo_guide_probability", 20)
        var baiduAd  = sp.getInt("bd_guide_probability", 0)
        var ksAd  = sp.getInt("ks_guide_probability", 0)
        var csjAd  = sp.getInt("csj_guide_probability", 0)
        var ownAd  = sp.getInt("own_guide_probability", 0)
        var ad1Ad  = sp.getInt("ad1_guide_probability", 0)
        adProbabilities[AD_TYPE_SMO] = smoAd
        adProbabilities[AD_TYPE_BAIDU] = baiduAd
        adProbabilities[AD_TYPE_KS] = ksAd
        adProbabilities[AD_TYPE_CSJ] = csjAd
        adProbabilities[AD_TYPE_OWN] = ownAd
        adProbabilities[AD_TYPE_AD1] = ad1Ad
        // A zero weight removes the type for the rest of the session, not just for this draw.
        if (smoAd == 0) {
            remainingAdTypes.remove(AD_TYPE_SMO)
        }
        if (baiduAd == 0) {
            remainingAdTypes.remove(AD_TYPE_BAIDU)
        }
        if (ksAd == 0) {
            remainingAdTypes.remove(AD_TYPE_KS)
        }
        if (csjAd == 0) {
            remainingAdTypes.remove(AD_TYPE_CSJ)
        }
        if (ad1Ad == 0) {
            remainingAdTypes.remove(AD_TYPE_AD1)
        }
        if (ownAd == 0) {
            remainingAdTypes.remove(AD_TYPE_OWN)
        }
        if (remainingAdTypes.size == 0) {
            jumpToMain(0)
            return
        }
        // Sums only the remaining types. nextInt needs a positive bound, hence the zero check
        // below.
        var total = 0
        for (i in remainingAdTypes) {
            total += adProbabilities[i]!!
        }
        if (total == 0) {
            jumpToMain(0)
            return
        }
        // 按权重随机抽取一种广告类型
        var randomInt = Random().nextInt(total) + 1
        var sum = 0
        var randomSplashAdType = 0
        // Each type owns the range (sum, sum + weight]. Example: SMO 20 and KS 30 remain and SMO
        // is visited first, so total is 50; a draw of 1..20 picks SMO and 21..50 picks KS. Types
        // are visited in the HashSet's iteration order.
        btn@ for (i in remainingAdTypes) {
            if (randomInt > sum && randomInt <= adProbabilities[i]!! + sum) {
                randomSplashAdType = i
                break@btn
            }
            sum += adProbabilities[i]!!
        }
        // randomSplashAdType stays 0 when no range matched. That value falls to the else branch,
        // as AD_TYPE_SMO does.
        when (randomSplashAdType) {
            AD_TYPE_CSJ -> {
                remainingAdTypes.remove(AD_TYPE_CSJ)
                // 创建开屏广告请求参数AdSlot
                csjAdNative = TTAdSdk.getAdManager().createAdNative(this)
                val size = DisplayMetrics()
                val windowManager = windowManager
                windowManager.getDefaultDisplay().getRealMetrics(size)
                var width = ScreenUtils.getScreenWidthDp(this)
                val height = applicationContext.resources.displayMetrics.widthPixels
                val height2 = ScreenUtils.getScreenHeight(this)
                val height3 = ScreenUtils.pxToDp(this@WelcomeHotActivity, height2)
                // Express size is the screen width in dp by the screen height converted to dp.
                // Image size uses the pixel width held in height and the pixel height in height2.
                val adSlot =
                    AdSlot.Builder().setCodeId("YOUR_CSJ_SPLASH_CODE_ID").setExpressViewAcceptedSize(width, height3)
                        .setImageAcceptedSize(height, height2).build()
                val listener = SplashInteractionListener2(this, false, this.getViewBinding().adContainer)
                if (csjAdNative != null) {
                    csjAdNative!!.loadSplashAd(
                        adSlot,
                        CsjSplashAdListener(this, listener),
                        splashTimeoutMs
                    )
                }
            }

            AD_TYPE_KS -> {
                remainingAdTypes.remove(AD_TYPE_KS)
                this.getViewBinding().adLayout.setOnClickListener(ViewClickHandler(this, 14))
                val scene = KsScene.Builder(5974000039L).build()
                val loadManager: KsLoadManager = KsAdSDK.getLoadManager()
                loadManager.loadSplashScreenAd(scene, KsHotSplashLoadListener(this))
            }

            AD_TYPE_BAIDU -> {
                remainingAdTypes.remove(AD_TYPE_BAIDU)
                this.getViewBinding().adLayout.setOnClickListener(ViewClickHandler(this, 14))
                var baiduSplashListener = BaiduSplashAdListener(this)
                val builder = RequestParameters.Builder()
                builder.addExtra("timeout", "4200")
                builder.addExtra("displayDownloadInfo", "true")
                builder.addExtra("use_dialog_frame", "true")
                val requestParameters = builder.build()
                // Kept in a field so onResume, finishCurrentActivity and onDestroy can reach it
                // and destroy it.
                baiduSplashAd = SplashAd(this, "YOUR_BAIDU_SPLASH_AD_PLACE_ID", requestParameters, baiduSplashListener)
                baiduSplashAd!!.loadAndShow(this.getViewBinding().adContainer)
            }

            AD_TYPE_AD1 -> {
                remainingAdTypes.remove(AD_TYPE_AD1)
                var container = this.getViewBinding().adContainer
                AdSdkSplash(
                    this,
                    container,
                    DxysSplashAdListener(this)
                ).show()
            }

            AD_TYPE_OWN -> {
                remainingAdTypes.remove(AD_TYPE_OWN)
                var baiduAd: String = AppPreferences.getOwnGuideImageUrl(this)
                var baiduUrl: String = AppPreferences.getOwnGuideJumpUrl(this)
                if (!TextUtils.isEmpty(baiduAd) && !TextUtils.isEmpty(baiduUrl)
                    && AppUtils.canShowOwnAd(this)
                ) {
                    // Stops before counting the view or touching any views once the activity is
                    // destroyed.
                    if (isDestroyed) {
                        return
                    }
                    // The own ad is counted as soon as it is chosen. GDT and CSJ are counted only
                    // in their exposure or show callbacks.
                    AppPreferences.setGuideCount(
                        App.instance,
                        AppPreferences.getGuideCount(App.instance) + 1
                    )
                    // 加载开屏广告并展示
                    Glide.with(this).load(baiduAd).into(this.getViewBinding().logoImage)
                    WelcomeHotSecondCountDownTimer(this).start()
                    this.getViewBinding().skipView.visibility = View.VISIBLE
                    this.getViewBinding().skipView.setOnClickListener(
                        MultiActionClickListener(
                            this,
                            14
                        )
                    )
                    this.getViewBinding().logoImage.setOnClickListener(ClickHandler(this, 17))
                } else {
                    // 自有广告不可用时，尝试其余广告或直接进入主页
                    if (remainingAdTypes.size == 0) {
                        jumpToMain(0)
                        return
                    }
                    // The recursion ends because AD_TYPE_OWN was already removed, so each call
                    // draws from a smaller set.
                    loadSplashAd()
                }
            }

            else -> {
                // 未抽中其他类型时使用优量汇开屏
                remainingAdTypes.remove(AD_TYPE_SMO)
                var container = this.getViewBinding().adContainer
                // Stored so onNoAD can measure how long the failed request took.
                adRequestTime = System.currentTimeMillis()
                gdtSplashAd = SplashAD(this, "YOUR_GDT_SPLASH_POS_ID", this, splashTimeoutMs)
                gdtSplashAd?.fetchAndShowIn(container)
            }
        }
    }

    /**
     * Uses the same pattern as jumpToMain, with isWait as the gate. A call made while the flag is
     * false only sets it; a later call destroys any Baidu ad and finishes.
     */
    fun finishCurrentActivity() {
        AppPreferences.setShowUpdate(this, false)
        if (!isWait) {
            isWait = true
            return
        }

        if (baiduSplashAd != null) {
            baiduSplashAd!!.destroy()
        }
        finish()
    }

    override fun onADClicked() {
        clicked = true
    }

    override fun onADDismissed() {
        // A dismissal is recorded only when adShownTime is set and the ad was neither exposed nor
        // clicked. Both flags then reset for the next ad.
        if (adShownTime != 0L && !exposed && !clicked) {
            AppUtils.recordSplashAdDismissed(this)
        }
        exposed = false
        clicked = false
        jumpToMain(500)
    }

    override fun onADExposure() {
        // Cancels the timer scheduled in initUi once the GDT ad is exposed.
        timer?.cancel()
        AppPreferences.setGuideCount(App.instance, AppPreferences.getGuideCount(App.instance) + 1)
    }

    override fun onADLoaded(l: Long) {
        gdtSplashAd!!.getECPMLevel()
    }

    override fun onADPresent() {
        AutoSize.cancelAdapt(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the Baidu ad and clears the field.
        if (baiduSplashAd != null) {
            baiduSplashAd!!.destroy()
            baiduSplashAd = null
        }
    }

    /**
     * 加载失败
     */
    override fun onNoAD(adError: AdError) {
        String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", adError.errorCode, adError.errorMsg)
        // With no types left, the screen leaves after minSplashDisplayMs unless the request
        // already took longer. Example: a failure 1200 ms after the request waits 3000 ms, while a
        // failure after 3500 ms leaves at once. Otherwise another weighted draw is made.
        if (remainingAdTypes.size == 0) {
            val duration = System.currentTimeMillis() - adRequestTime
            jumpToMain(if (duration > minSplashDisplayMs) 0 else minSplashDisplayMs.toLong())
            return
        }
        loadSplashAd()
    }

    override fun onPause() {
        super.onPause()
        // Clearing both gates means a leave or finish requested while paused only sets them.
        isCall = false
        isWait = false
    }

    override fun onResume() {
        super.onResume()
        // With a Baidu ad, a set isWait finishes the activity; without one, a set isCall leaves
        // through jumpToMain. Both gates are set afterwards, so later calls act at once.
        if (baiduSplashAd != null) {
            if (isWait) {
                finishCurrentActivity()
            }
        } else if (isCall) {
            jumpToMain(500)
        }
        isCall = true
        isWait = true
    }

    override fun shouldCheckUpdate(): Boolean {
        return false
    }

    /**
     * 开屏广告剩余时间回调
     */
    override fun onADTick(l: Long) {
    }

    /**
     * Starts with all six ad types; loadSplashAd only ever removes from it.
     */
    class GuideAdTypeSet : HashSet<Int>() {
        init {
            add(AD_TYPE_SMO)
            add(AD_TYPE_BAIDU)
            add(AD_TYPE_KS)
            add(AD_TYPE_OWN)
            add(AD_TYPE_CSJ)
            add(AD_TYPE_AD1)
        }
    }

    class SplashInteractionListener2(
        activity: WelcomeHotActivity,
        isBaiduSdk: Boolean,
        adContainer: ViewGroup
    ) : TTSplashAd.AdInteractionListener {
        /**
         * Held weakly so the SDK listener does not keep the activity alive.
         */
        private val activityRef: WeakReference<WelcomeHotActivity> = WeakReference(activity)
        override fun onAdClicked(view: View, p1: Int) {
        }

        /**
         * Counts the guide view when the CSJ ad shows, matching the count GDT makes on exposure.
         */
        override fun onAdShow(view: View, p1: Int) {
            AppPreferences.setGuideCount(App.instance, AppPreferences.getGuideCount(App.instance) + 1)
        }

        override fun onAdSkip() {
            // Skip and time-over both leave without delay.
            activityRef.get()!!.jumpToMain(0)
        }

        override fun onAdTimeOver() {
            activityRef.get()!!.jumpToMain(0)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Keys for adProbabilities and remainingAdTypes. 0 is not a type and marks a draw that
         * matched no range.
         */
        private const val AD_TYPE_SMO = 1
        private const val AD_TYPE_BAIDU = 2
        private const val AD_TYPE_KS = 3
        private const val AD_TYPE_CSJ = 4
        private const val AD_TYPE_OWN = 5
        private const val AD_TYPE_AD1 = 6
    }
}
