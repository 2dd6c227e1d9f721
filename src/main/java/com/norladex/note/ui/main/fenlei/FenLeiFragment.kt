/*
 * Hosts a two-page category screen and, on request, an interstitial ad chosen by weight.
 * loadCategories fetches category statistics off the main thread, stores the result in
 * categoryData and only then installs CategoryPagerAdapter, whose getItem reads categoryData to
 * build the list fragment for each page. Swipes and header taps stay in sync through
 * PageChangeListener and updateTabStyle. A SHOW_INSERT event fills adPool, and showRandomAd draws
 * one ad type by the stored weights and starts it. The static showInterstitialAd later shows
 * whatever adType names and empties adPool, and the listener classes receive this fragment so they
 * can read and update the shared ad fields.
 */
package com.norladex.note.ui.main.fenlei

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager

import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.norladex.note.App
import com.norladex.note.R
import com.norladex.note.base.BaseFragment
import com.norladex.note.data.bean.CategoryListBean
import com.norladex.note.databinding.FragmentFenleiBinding
import com.norladex.note.ui.main.MainActivity
import com.norladex.note.ui.main.MainViewModel
import com.norladex.note.utils.gone
import com.norladex.note.utils.visible

import com.norladex.note.utils.viewbindingdelegate.fragmentViewBinding

import app.ui.listeners.ApiClient

import app.api.ApiService
import observer.BaseObserver
import app.api.ResponseConverterFactory

import app.fenlei.listeners.FenLeiDialogAdListener
import app.fenlei.listeners.FenLeiDownloadWindowListener
import app.fenlei.listeners.FenLeiExpressAdListener
import app.fenlei.listeners.FenLeiFullScreenAdListener
import app.fenlei.listeners.FenLeiInterstitialLoadListener
import app.fenlei.listeners.FenLeiKsInteractionListener
import app.fenlei.listeners.FenLeiMediaListener
import app.fenlei.listeners.FenLeiUnifiedInterstitialListener

import app.data.rule.AppConfig
import app.data.rule.BookRemote
import app.data.rule.CategoryResponseMapper
import app.data.rule.RemoteUrls

import app.util2.AppPreferences

import app.common.AppUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import pro.dxys.ad.AdSdkDialog

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import feedback.FenLeiNegativeFeedbackListener

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Random

class FenLeiFragment : BaseFragment(R.layout.fragment_fenlei){

    /**
     * Binds lazily from requireView, so it may only be read while the fragment's view exists.
     */
    val binding by fragmentViewBinding { fragment: Fragment ->
        FragmentFenleiBinding.bind(fragment.requireView())
    }

    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Index of the selected page, 0 for the first tab and 1 for the second, written by
     * updateTabStyle and PageChangeListener.
     */
    private var tabIndex = 0
    /**
     * Last fragment instantiated for each page type from getPageType, so a key may be 0, 1 or 11.
     */
    private val fragmentsByType = HashMap<Int, Fragment>()
    /**
     * Indexed directly by pager position in getPageType, so positions must stay below its size,
     * which matches the default pageCount of 2.
     */
    private val tabTypes = arrayOf(0, 1)

    /**
     * Null until the first successful load; getItem dereferences it with !!, so the adapter is set
     * only after this is assigned.
     */
    private var categoryData: CategoryListBean? = null
    /**
     * Created in onCreate and used only by the type 4 branch of showRandomAd.
     */
    private var adNative: TTAdNative? = null
    var mainActivity: MainActivity? = null
    /**
     * Set when the first SHOW_INSERT event is consumed without an ad; while true, observeEvents
     * ignores every later SHOW_INSERT for this instance.
     */
    var introShown = false

    val TAG = "FenLeiFragment"

    /**
     * Returned by CategoryPagerAdapter.getCount.
     */
    var pageCount = 2

    /**
     * Passed to each list fragment under KEY_TYPE.
     */
    var sortType = "hot"


    // 男、女分类列表
    private val maleCategories: List<String> = listOf(
        "科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异",
        "历史", "军事", "职场", "体育", "同人", "轻小说"
    )
    /**
     * Like the male list above, only the first entry is read, as the KEY_MAJOR argument in
     * getItem.
     */
    private val femaleCategories: List<String> = listOf(
        "古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "同人", "科幻"
    )


    /**
     * Holds the category request subscription so it can be cancelled in onDestroyView.
     */
    private val disposables = CompositeDisposable()

    /**
     * Builds a Retrofit client on each call, requests the level-two category statistics from the
     * catalogue host with the common headers, and maps the raw response to CategoryListBean
     * through CategoryResponseMapper.
     */
    override fun loadCategories() {
        val bookRemote = BookRemote.getInstance()
        val api = Retrofit.Builder()
            .baseUrl(RemoteUrls.catalogue())
            .addConverterFactory(ResponseConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(ApiClient.getClient()).build()
            .create(ApiService::class.java)

        api.get(RemoteUrls.catalogue() + "/cats/lv2/statistics", AppUtils.buildHeaders())
            .flatMap(
                CategoryResponseMapper(
                    bookRemote
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CategoryListBean>() {
                // Registering the subscription lets onDestroyView dispose it, so onNext does not
                // run against a destroyed view.
                override fun onSubscribe(disposable: Disposable) {
                    disposables.add(disposable)
                }

                // Runs on the main thread. Storing the bean first is required because setting the
                // adapter triggers getItem, which reads categoryData.
                override fun onNext(bean: CategoryListBean) {
                    categoryData = bean
                    binding.apply {
                        // With two pages, a limit of 2 keeps the other page alive, so swiping does
                        // not rebuild it.
                        viewPager.offscreenPageLimit = 2

                        viewPager.adapter = CategoryPagerAdapter(childFragmentManager)
                        viewPager.addOnPageChangeListener(PageChangeListener())
                    }
                    // Header taps only move the pager; the tab styling follows from
                    // PageChangeListener.onPageSelected.
                    binding.llNeizhi.setOnClickListener {
                        binding.viewPager.currentItem = 0
                    }
                    binding.llDaoru.setOnClickListener {
                        binding.viewPager.currentItem = 1
                    }
                }

                // On error categoryData stays null and no adapter is installed, so the pager stays
                // empty.
                override fun onError(throwable: Throwable) {

                }
            })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any type 4 request, since showRandomAd reaches adNative only through a
        // safe call.
        adNative = TTAdSdk.getAdManager().createAdNative(requireActivity())
        // The cast ties this fragment to MainActivity; any other host throws ClassCastException
        // here.
        mainActivity = activity as MainActivity
    }


    // --- 广告相关逻辑和监听器 ---
    var adClosed = false
    var adType: Int = 0 // 1=腾讯插屏, 2=百度插屏, 3=快手插屏, 4=穿山甲全屏, 6=AdSdkDialog
    /**
     * showInterstitialAd sets this to null after showing it, so one full-screen ad is shown at
     * most once.
     */
    var fullScreenVideoAd: TTFullScreenVideoAd? = null
    var expressAd: ExpressInterstitialAd? = null
    /**
     * Prevents a second Ks load from starting while one is pending; this class only ever sets it
     * to true.
     */
    var ksAdLoading: Boolean = false
    var ksInterstitialAd: KsInterstitialAd? = null
    var gdtInterstitialAd: UnifiedInterstitialAD? = null
    /**
     * Checked together with adClosed before a UnifiedInterstitialAD is shown, and reset to false
     * whenever a new one is created.
     */
    var gdtAdReady: Boolean = false

    /**
     * Ad types still eligible in the current round; showRandomAd removes the drawn type and
     * showInterstitialAd clears the rest.
     */
    var adPool: HashSet<Int> = HashSet()
    /**
     * Weight per ad type, refreshed from preferences on every showRandomAd call.
     */
    private val adWeights = HashMap<Int, Int>()

    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {
        listOf(
            "SHOW_INSERT"
        ).forEach { key ->
            LiveEventBus.get(key, Int::class.javaObjectType).observe(this) { value ->
                if (value == 1 && introShown.not()) {
                    val isOpenInsertAd = AppPreferences.isOpenInsertAd(App.instance)
                    // When the stored count is 0, the event only records a first view. On a later
                    // fragment instance the count is nonzero, so a round starts while the count
                    // does not exceed getInsertTimes.
                    if (isOpenInsertAd) {
                        // 判断插屏广告出现的次数
                        if (AppPreferences.getInsertFenLeiTimes(App.instance) == 0) {
                            // 第一次不弹广告，只记录次数
                            introShown = true
                            AppPreferences.setInsertFenLeiTimes(App.instance, AppPreferences.getInsertFenLeiTimes(App.instance) + 1);
                        } else if (AppPreferences.getInsertFenLeiTimes(App.instance) <= AppPreferences.getInsertTimes(App.instance)) {
                            // Each round starts from a fresh set holding all five supported types;
                            // showRandomAd then drops those with zero weight.
                            adPool = HashSet()
                            adPool.add(1)
                            adPool.add(3)
                            adPool.add(2)
                            adPool.add(4)
                            adPool.add(6)
                            showRandomAd()
                            // Raised even when no type is drawn because every weight is zero.
                            mainActivity!!.insertShown = true
                        }
                    }
                }

            }


        }

    }


    /**
     * Draws one ad type by weighted random choice and starts loading or showing it. It records the
     * choice in adType and in the per-type fields that showInterstitialAd reads.
     */
    fun showRandomAd() {
        val smoInsertProbability: Int = AppPreferences.getSmoInsertProbability(this.activity)
        val ksInsertProbability: Int = AppPreferences.getKsInsertProbability(this.activity)
        val bdInsertProbability: Int = AppPreferences.getBdInsertProbability(this.activity)
        val csjInsertProbability: Int = AppPreferences.getCsjInsertProbability(this.activity)
        val a1InsertProbability: Int = AppPreferences.getAd1InsertProbability(this.activity)
        adWeights.put(1, smoInsertProbability)
        adWeights.put(3, ksInsertProbability)
        adWeights.put(2, bdInsertProbability)
        adWeights.put(4, csjInsertProbability)
        adWeights.put(6, a1InsertProbability)
        // A weight of zero removes its type from the pool, so that type can never be drawn.
        if (smoInsertProbability == 0) {
            adPool.remove(1)
        }
        if (ksInsertProbability == 0) {
            adPool.remove(3)
        }
        if (bdInsertProbability == 0) {
            adPool.remove(2)
        }
        if (csjInsertProbability == 0) {
            adPool.remove(4)
        }
        if (a1InsertProbability == 0) {
            adPool.remove(6)
        }

        // 按权重随机选出一种广告
        var sum = 0
        for (type in adPool) {
            sum += adWeights.get(type)!!
        }
        // Returns with adType unchanged when no remaining type has a positive weight.
        if (sum == 0) {
            return
        }
        // Draws from 1 to sum inclusive, and each type owns the interval from tmpSum exclusive to
        // tmpSum plus its weight. Example: pool {1, 3} with weights 10 and 20 gives sum 30; if 1
        // is iterated first, draws 1 to 10 pick type 1 and 11 to 30 pick type 3.
        val random = Random().nextInt(sum) + 1
        var tmpSum = 0
        var result = 0
        for (type in adPool) {
            if (random > tmpSum && random <= tmpSum + adWeights.get(type)!!) {
                result = type
                break
            }
            tmpSum += adWeights.get(type)!!
        }
        // Each branch removes its type from adPool and records adType, so showInterstitialAd knows
        // which object to use.
        when (result) {
            1 -> {
                adPool.remove(1)
                adType = 1
                gdtAdReady = false

                // The previous ad is released before a new one replaces it. The ready and closed
                // flags are reset so a stale ad cannot pass the check in showInterstitialAd.
                gdtInterstitialAd?.let {
                    it.close()         // 关闭广告（释放视图）
                    it.destroy()       // 销毁广告对象（释放资源）
                }
                adClosed = false
                gdtInterstitialAd = UnifiedInterstitialAD(
                    getActivity(),
                    "YOUR_GDT_INTERSTITIAL_POS_ID",
                    FenLeiUnifiedInterstitialListener(this)
                )
                gdtInterstitialAd?.setNegativeFeedbackListener(FenLeiNegativeFeedbackListener(this))
                gdtInterstitialAd?.setMediaListener(FenLeiMediaListener(this))
                gdtInterstitialAd?.loadAD()
            }

            2 -> {
                adPool.remove(2)
                adType = 2
                expressAd = ExpressInterstitialAd(getActivity(), "YOUR_BAIDU_INTERSTITIAL_AD_ID")
                expressAd?.setLoadListener(FenLeiExpressAdListener(this))
                expressAd?.setDownloadListener(
                    FenLeiDownloadWindowListener(
                        this
                    )
                )
                expressAd?.load()
            }

            3 -> {
                adPool.remove(3)
                adType = 3
                // If a load is already running, this branch only sets adType, so the pending
                // load's result is used.
                if (!ksAdLoading) {
                    ksAdLoading = true
                    // Clearing the old ad makes the type 3 path of showInterstitialAd do nothing
                    // until a new ad is assigned.
                    ksInterstitialAd = null
                    // 快手插屏广告位ID
                    val scene: KsScene = KsScene.Builder(0L).build()
                    val loadManager: KsLoadManager = KsAdSDK.getLoadManager()
                    loadManager.loadInterstitialAd(scene, FenLeiInterstitialLoadListener(this))
                }
            }

            4 -> {
                adPool.remove(4)
                adType = 4
                val builder: AdSlot.Builder = AdSlot.Builder()
                    .setCodeId("YOUR_CSJ_FULLSCREEN_CODE_ID") // 全屏视频广告位id
                    .setExpressViewAcceptedSize(500f, 500f)
                val adSlot: AdSlot = builder.build()
                // Does nothing if adNative was never created.
                adNative?.loadFullScreenVideoAd(
                    adSlot,
                    FenLeiFullScreenAdListener(this)
                )
            }

            6 -> {
                adPool.remove(6)
                adType = 6
                // Unlike the other types, this dialog is shown at once rather than loaded first.
                AdSdkDialog(
                    requireActivity(), 360,
                    FenLeiDialogAdListener(this)
                ).show()
                mainActivity!!.insertShown = true
            }

            else -> {
                // Any result outside the listed types is handled the same way as type 1.
                adPool.remove(1)
                adType = 1
                gdtAdReady = false
                gdtInterstitialAd?.let {
                    it.close()         // 关闭广告（释放视图）
                    it.destroy()       // 销毁广告对象（释放资源）
                }
                adClosed = false
                gdtInterstitialAd = UnifiedInterstitialAD(
                    this.getActivity(),
                    "YOUR_GDT_INTERSTITIAL_POS_ID",
                    FenLeiUnifiedInterstitialListener(this)
                )
                gdtInterstitialAd?.setNegativeFeedbackListener(FenLeiNegativeFeedbackListener(this))
                gdtInterstitialAd?.setMediaListener(FenLeiMediaListener(this))
                gdtInterstitialAd?.loadAD()
            }
        }
    }


    /**
     * Styles the two header tabs for the selected page. The chosen label gets its tab colour, bold
     * 18dp text and a visible indicator view, and the other gets the normal colour, regular 16dp
     * text and a hidden indicator. Other positions change only tabIndex.
     */
    fun updateTabStyle(position: Int) {
        tabIndex = position
        when (position) {
            0 -> {
                binding.tvNeizhi.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.fenlei_male_selected
                    )
                )
                binding.tvDaoru.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.fenlei_tab_normal
                    )
                )
                binding.tvNeizhi.paint.isFakeBoldText = true
                binding.tvDaoru.paint.isFakeBoldText = false
                binding.tvNeizhi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
                binding.tvDaoru.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                binding.vNeizhi.visible()
                binding.vDaoru.gone()
            }

            1 -> {
                binding.tvNeizhi.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.fenlei_tab_normal
                    )
                )
                binding.tvDaoru.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.fenlei_female_selected
                    )
                )
                binding.tvNeizhi.paint.isFakeBoldText = false
                binding.tvDaoru.paint.isFakeBoldText = true

                binding.tvNeizhi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                binding.tvDaoru.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
                binding.vNeizhi.gone()
                binding.vDaoru.visible()
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        // clear disposes the subscriptions but leaves the container usable, so a request started
        // after the view is recreated can still be added.
        disposables.clear()


        super.onDestroyView()
    }

    override fun initView() {}

    override fun initListener() {}

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}


    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the other page stays
     * started.
     */
    inner class CategoryPagerAdapter(
        manager: FragmentManager,
    ) : FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return pageCount
        }

        /**
         * Example: position 0 gives 0, or 11 when AppConfig.launchPageIndex is 1, and position 1
         * always gives 1.
         */
        fun getPageType(position: Int): Int {
            var type = tabTypes[position]

            if (type == 0) {
                type = if (AppConfig.launchPageIndex == 1) {
                    11
                } else {
                    0
                }

            }

            return type
        }

        /**
         * Returning POSITION_NONE makes every page be recreated whenever the adapter is notified
         * of a change.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        /**
         * Only type 0 builds FenLeiMaleFragment, so types 1 and 11 both build
         * FenLeiFeMaleFragment. Each page gets a copy of its list, the first category name, an
         * empty minor value and sortType.
         */
        override fun getItem(position: Int): Fragment {
            return if (getPageType(position) == 0) {
                val list = ArrayList(categoryData!!.male)
                val fragment = FenLeiMaleFragment()
                val bundle = Bundle()
                bundle.putParcelableArrayList(FenLeiMaleFragment.KEY_PARAM, list)
                bundle.putString(FenLeiMaleFragment.KEY_MAJOR, maleCategories[0])
                bundle.putString(FenLeiMaleFragment.KEY_MINOR, "")
                bundle.putString(FenLeiMaleFragment.KEY_TYPE, sortType)
                fragment.arguments = bundle
                fragment
            } else {
                val list = ArrayList(categoryData!!.female)
                val fragment = FenLeiFeMaleFragment()
                val bundle = Bundle()
                bundle.putParcelableArrayList(FenLeiFeMaleFragment.KEY_PARAM, list)
                bundle.putString(FenLeiFeMaleFragment.KEY_MAJOR, femaleCategories[0])
                bundle.putString(FenLeiFeMaleFragment.KEY_MINOR, "")
                bundle.putString(FenLeiFeMaleFragment.KEY_TYPE, sortType)
                fragment.arguments = bundle
                fragment
            }
        }
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            // Records the fragment under its page type, whether the state adapter created it or
            // restored it.
            fragmentsByType[getPageType(position)] = fragment
            return fragment
        }

    }

    //加入了一个viewpage的左右滑动监听器，通过这个监听器，当viewpage滑动被监听到，获取最新的标签，和最新的标签样式
    inner class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        /**
         * Keeps the header styling in step with swipes as well as header taps.
         */
        override fun onPageSelected(position: Int) {
            tabIndex = position
            updateTabStyle(position)
        }
    }


    companion object {
        @JvmStatic
        fun showInterstitialAd(fragment: FenLeiFragment) {
            when (fragment.adType) {
                3 -> {
                    // Landscape display is requested only when the activity is locked to landscape
                    // orientation.
                    val config: KsVideoPlayConfig = KsVideoPlayConfig.Builder()
                        .videoSoundEnable(true)
                        .showLandscape(fragment.requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                        .build()

                    fragment.ksInterstitialAd?.setAdInteractionListener(FenLeiKsInteractionListener(fragment))
                    fragment.ksInterstitialAd?.showInterstitialAd(fragment.getActivity(), config)
                }

                2 -> {
                    fragment.expressAd?.show(fragment.getActivity())
                }

                4 -> if (fragment.fullScreenVideoAd != null) {
                    fragment.fullScreenVideoAd?.showFullScreenVideoAd(
                        fragment.getActivity(), TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                        null
                    )
                    fragment.fullScreenVideoAd = null
                }

                else -> if (fragment.gdtInterstitialAd != null
                    && fragment.gdtInterstitialAd?.isValid() == true
                ) {
                    // Shows the ad only if it has loaded and has not already been closed.
                    if (!fragment.adClosed && fragment.gdtAdReady) {
                        fragment.gdtInterstitialAd?.show()
                    }
                }
            }
            fragment.adPool.clear()
        }
    }
}
