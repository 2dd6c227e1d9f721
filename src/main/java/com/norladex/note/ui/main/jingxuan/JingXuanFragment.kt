/*
 * Builds the featured tab of the main screen from bundled JSON book lists and runs a weighted
 * rotation of interstitial ads. initData reads several asset lists and samples random indices from
 * each. It fills a horizontal list of three groups of six, a banner of three male-channel books
 * and one female-channel book whose picks are saved in the "device" preferences, and two
 * two-column grids of four books each; tapping any item calls openBookInfo. initObserver reacts to
 * the "SHOW_INSERT" event by filling enabledAdTypes and calling loadRandomAd, which picks one ad
 * network by weight, records it in adType and starts its load. showInterstitial later shows the ad
 * for whichever network adType names; adNative and mainActivity, set in onCreate, back these ad
 * paths.
 */
package com.norladex.note.ui.main.jingxuan

import android.content.Context
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.norladex.note.App
import com.norladex.note.R
import com.norladex.note.base.BaseFragment
import com.norladex.note.data.bean.CustomBookBean
import com.norladex.note.data.bean.CustomBookBeanList
import com.norladex.note.databinding.FragmentShuchengBinding
import com.norladex.note.ui.adapter.HaoWenAdapter
import com.norladex.note.ui.adapter.ImageCustomAdapter
import com.norladex.note.ui.adapter.TuiJianAdapter
import com.norladex.note.ui.book.info.BookInfoActivity
import com.norladex.note.ui.main.MainActivity
import com.norladex.note.ui.main.MainViewModel
import com.norladex.note.utils.startActivity
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import json.JsonParser
import app.ads.jingxuan.BannerPageChangeListener
import app.ads.jingxuan.JingXuanAdDialogListener
import app.ads.jingxuan.JingXuanAdDownloadListener
import app.ads.jingxuan.JingXuanExpressAdListener
import app.ads.jingxuan.JingXuanFullScreenAdListener
import app.ads.jingxuan.JingXuanInterstitialListener
import app.ads.jingxuan.JingXuanKsAdListener
import app.ads.jingxuan.JingXuanUnifiedAdListener
import app.ads.jingxuan.JingXuanVideoMediaListener
import app.book.group.ViewClickHandler
import app.bookinfo.tasks.ClickHandler
import app.data.rule.AppConfig
import app.util2.AppPreferences
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.Random
import pro.dxys.ad.AdSdkDialog

class JingXuanFragment: BaseFragment(R.layout.fragment_shucheng) {
    val binding by viewBinding(FragmentShuchengBinding::bind)
    var bannerAdapter: ImageCustomAdapter? = null
    var haoWenAdapter: HaoWenAdapter? = null
    var femaleAdapter: TuiJianAdapter? = null
    @JvmField var maleAdapter: TuiJianAdapter? = null
    var adNative: TTAdNative? = null
    /**
     * Scoped to the host activity, so every fragment of that activity shares the same
     * MainViewModel instance.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    
    var femaleBooks: List<CustomBookBean> = mutableListOf()
    /**
     * The full parsed lists are kept in femaleBooks and maleBooks fields, while the other asset
     * lists stay local to initData, so only these two remain reachable after initData returns.
     */
    @JvmField var maleBooks: List<CustomBookBean> = mutableListOf()
    val disposables = CompositeDisposable()
    val logTag = "JingXuanFragment"
    var enabledAdTypes = HashSet<Int>()  // 已启用的广告类型,数字标识不同广告类型
    val adWeights = HashMap<Int, Int>()  // 各个广告的概率权重,数字标识不同广告类型
    var mainActivity: MainActivity? = null
    /**
     * Set to true only in the first-use branch of initObserver; once true, later "SHOW_INSERT"
     * events do nothing for this fragment instance.
     */
    var insertAdShown = false
    /**
     * Written by loadRandomAd to the chosen type (1, 2, 3, 4 or 6) and read by showInterstitial to
     * pick which loaded ad to display.
     */
    var adType = 0 // 当前广告类型
    
    // 穿山甲广告
    var fullScreenVideoAd: TTFullScreenVideoAd? = null
    // 百度广告
    var expressInterstitialAd: ExpressInterstitialAd? = null
    
    // 快手广告
    var ksLoading = false
    var ksInterstitialAd: KsInterstitialAd? = null
    
    // 优量汇广告
    var gdtInterstitialAd: UnifiedInterstitialAD? = null
    /**
     * Both flags are reset to false in loadRandomAd whenever a new GDT ad object is created, and
     * showInterstitial shows that ad only when gdtReady is true and gdtClosed is false.
     */
    var gdtReady = false
    var gdtClosed = false

    companion object {
        /**
         * 显示已加载的插屏广告
         */
        fun showInterstitial(fragment: JingXuanFragment) = with(fragment) {
            when (adType) {
                // Type 3 shows the Kuaishou ad, type 2 the Baidu ad and type 4 the Pangle
                // full-screen video; any other value, including 1 and 6, falls to the GDT branch.
                3 -> {
                    // 快手插屏
                    val scene = KsVideoPlayConfig.Builder()
                        .videoSoundEnable(true)
                        .showLandscape(requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                        .build()

                    ksInterstitialAd?.setAdInteractionListener(JingXuanKsAdListener(this))
                    ksInterstitialAd?.showInterstitialAd(activity, scene)
                }
                2 -> {
                    // 百度插屏
                    expressInterstitialAd?.let { ad ->
                        ad.show(activity)
                    }
                }
                4 -> {
                    // 穿山甲插屏
                    fullScreenVideoAd?.let { ad ->
                        // 显示全屏视频广告
                        ad.showFullScreenVideoAd(
                            activity,
                            TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                            null
                        )
                        // 清理广告引用
                        fullScreenVideoAd = null
                    }
                }
                else -> {
                    // 优量汇插屏
                    if (gdtInterstitialAd != null && gdtInterstitialAd!!.isValid && !gdtClosed && gdtReady) {
                        gdtInterstitialAd?.show()
                    }
                }
            }

            // Emptying the set means any loadRandomAd call made before initObserver refills it
            // finds a total weight of 0 and returns without loading.
            enabledAdTypes.clear()
        }

    }

    override fun initListener() {
        binding.tvFemaleChange.setOnClickListener(ClickHandler(this, 14))
        binding.tvMaleChange.setOnClickListener(ViewClickHandler(this, 12))
    }

    override fun initData() {
        if (AppConfig.isNightTheme) {
            binding.topLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_clear_data_night)
        } else {
            binding.topLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_clear_data_day)
        }

        // 清空底部提示文字
        ClassicsFooter.REFRESH_FOOTER_NOTHING = ""
        // 底部创建
        val footer = ClassicsFooter(context)
        footer.setFinishDuration(500)
        // 自定义刷新头
        val header = MaterialHeader(context)
        header.setColorSchemeColors(resources.getColor(R.color.accent))

        binding.refreshLayout.setRefreshHeader(header)
        binding.refreshLayout.setRefreshFooter(footer)

        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableOverScrollBounce(false)
        binding.refreshLayout.setEnableLoadMore(false)

        // Pull-to-refresh only ends the refresh animation; the lists are not reloaded or
        // reshuffled.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.finishRefresh()
        }

        // 好文推荐 从assets下读取数据
        var jsonString = App.instance().assets.open("extraData${File.separator}lib_jingping.json").use { it.readBytes() }.toString(charset = Charsets.UTF_8)
        var jsonString2 = App.instance().assets.open("extraData${File.separator}lib_week.json").use { it.readBytes() }.toString(charset = Charsets.UTF_8)
        var jsonString3 = App.instance().assets.open("extraData${File.separator}lib_month.json").use { it.readBytes() }.toString(charset = Charsets.UTF_8)
        val haoWenBookBeans = JsonParser.parseArray(jsonString, CustomBookBean::class.java)
        val haoWenBookBeans2 = JsonParser.parseArray(jsonString2, CustomBookBean::class.java)
        val haoWenBookBeans3 = JsonParser.parseArray(jsonString3, CustomBookBean::class.java)
        val haoWenBookBeanResults: MutableList<CustomBookBeanList> = ArrayList()

        // 随机抽取3组，每组6个
        val random1 = randomIndices(6, haoWenBookBeans.size)
        val random2 = randomIndices(6, haoWenBookBeans2.size)
        val random3 = randomIndices(6, haoWenBookBeans3.size)
        
        val haoWenBookBeansRandom: MutableList<CustomBookBean> = mutableListOf()
        // Six picks from each of the three lists are appended in order, so the combined list holds
        // 18 books: indices 0–5 from the first list, 6–11 from the second and 12–17 from the
        // third.
        for (i in random1) {
            haoWenBookBeansRandom.add(haoWenBookBeans[i])
        }
        for (i in random2) {
            haoWenBookBeansRandom.add(haoWenBookBeans2[i])
        }
        for (i in random3) {
            haoWenBookBeansRandom.add(haoWenBookBeans3[i])
        }
        for (i in 0..2) {
            val haoWenBookBeanList = CustomBookBeanList()
            haoWenBookBeanList.size = 6
            // subList(i * 6, (i + 1) * 6) gives 0–5, 6–11 and 12–17 for i = 0, 1 and 2, so each
            // page holds the picks from one source list; this needs randomIndices to return six
            // indices for each list, or subList throws.
            haoWenBookBeanList.setCustomBookBeanList(
                haoWenBookBeansRandom.subList(i * 6, (i + 1) * 6)
            )
            haoWenBookBeanResults.add(haoWenBookBeanList)
        }

        // Each element of haoWenBookBeanResults is one horizontal page of six books.
        haoWenAdapter = HaoWenAdapter(activity, haoWenBookBeanResults)
        haoWenAdapter!!.setOnClick { _, _, customBookBean ->
            openBookInfo(customBookBean)
        }
        binding.rvHaoWen.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvHaoWen.adapter = haoWenAdapter

        jsonString = App.instance().assets.open("extraData${File.separator}banner_male.json").use { it.readBytes() }.toString(charset = Charsets.UTF_8)
        // 轮播男频
        val customBookBeansMale = JsonParser.parseArray(jsonString, CustomBookBean::class.java)
        // 随机抽取1组，每组3个
        val bannerMalePos = randomIndices(3, customBookBeansMale.size)

        // A saved pick overrides the fresh random one, so the banner shows the same male books on
        // every launch once saved. The saved string ends with a comma, so "4,9,2," splits into
        // "4", "9", "2" and "", and the empty last piece is skipped, giving positions 4, 9 and 2.
        if (requireContext().getSharedPreferences("device", Context.MODE_PRIVATE).getString("banner_male_pos", "")!!.isNotEmpty()) {
            val bannerMalePos2 = requireContext().getSharedPreferences("device", Context.MODE_PRIVATE).getString("banner_male_pos", "")!!.split(",")

            bannerMalePos2.forEachIndexed { index, s ->
                if (s.isNotEmpty()) {
                    bannerMalePos[index] = s.toInt()
                }
            }
        } else {
            // 保存bannerMalePos
            var bannerMalePos2 = ""
            // Writes each index followed by a comma, so picks 4, 9 and 2 are stored as "4,9,2,";
            // the parser above relies on skipping the empty piece after the last comma.
            for (i in bannerMalePos) {
                bannerMalePos2 += "$i,"
            }
            // 保存到本地
            requireContext().getSharedPreferences("device", Context.MODE_PRIVATE).edit().apply {
                putString("banner_male_pos", bannerMalePos2)
                apply()
            }
        }

        // 轮播女频
        jsonString = App.instance().assets.open("extraData${File.separator}banner_female.json").use { it.readBytes() }.toString(charset = Charsets.UTF_8)
        val customBookBeansFemale = JsonParser.parseArray(jsonString, CustomBookBean::class.java)
        // 随机抽取1组，每组1个
        val bannerFemalePos = randomIndices(1, customBookBeansFemale.size)

        // Same save-or-restore rule as the male picks, with a single stored index under
        // "banner_female_pos".
        if (requireContext().getSharedPreferences("device", Context.MODE_PRIVATE).getString("banner_female_pos", "")!!.isNotEmpty()) {
            val bannerFemalePos2 = requireContext().getSharedPreferences("device", Context.MODE_PRIVATE).getString("banner_female_pos", "")!!.split(",")
            bannerFemalePos2.forEachIndexed { index, s ->
                if (s.isNotEmpty()) {
                    bannerFemalePos[index] = s.toInt()
                }
            }
        } else {
            // 保存bannerFemalePos
            var bannerFemalePos2 = ""
            for (i in bannerFemalePos) {
                bannerFemalePos2 += "$i,"
            }
            // 保存到本地
            requireContext().getSharedPreferences("device", Context.MODE_PRIVATE).edit().apply {
                putString("banner_female_pos", bannerFemalePos2)
                apply()
            }
        }

        // Male picks are added first and the female pick last, so with three and one the banner
        // holds four books and index 0 is always a male-channel book.
        val bannerBooks: MutableList<CustomBookBean> = mutableListOf()
        for (i in bannerMalePos) {
            bannerBooks.add(customBookBeansMale[i])
        }
        for (i in bannerFemalePos) {
            bannerBooks.add(customBookBeansFemale[i])
        }
        
        // 轮播将男频在前，女频在后
        bannerAdapter = ImageCustomAdapter(bannerBooks)
        binding.banner.setAdapter(bannerAdapter)
        // The title shown at startup is taken from bannerBooks[0]; BannerPageChangeListener
        // receives the same list, keyed by page position.
        binding.bannerTitle.text = "《${bannerBooks[0].title}》"

        // 设置banner样式
        binding.banner.setBannerGalleryEffect(81, 15, 0.8f)
        // The banner passes back the item it was built from, which is a CustomBookBean because
        // bannerAdapter was built from bannerBooks.
        binding.banner.setOnBannerListener { any, position ->
            openBookInfo(any as CustomBookBean)
        }
        // 设置banner切换页面监听
        binding.banner.addOnPageChangeListener(BannerPageChangeListener(this@JingXuanFragment, bannerBooks))
        binding.banner.start()
        
        // 女生推荐
        jsonString = App.instance().assets.open("extraData${File.separator}lib_female.json").use { it.readBytes() }.toString(charset = Charsets.UTF_8)
        // Unlike the banner, the four female picks are redrawn on every initData call and are not
        // saved.
        femaleBooks = JsonParser.parseArray(jsonString, CustomBookBean::class.java)
        val femaleRandom = randomIndices(4, femaleBooks.size)
        val femaleBooksRandom: MutableList<CustomBookBean> = mutableListOf()
        for (i in femaleRandom) {
            femaleBooksRandom.add(femaleBooks[i])
        }

        femaleAdapter = TuiJianAdapter(activity, femaleBooksRandom, false)
        femaleAdapter!!.setOnClick { _, _, customBookBean ->
            openBookInfo(customBookBean)
        }
        binding.rvFemale.layoutManager = GridLayoutManager(context, 2)
        binding.rvFemale.adapter = femaleAdapter
        
        // 男生推荐
        jsonString = App.instance().assets.open("extraData${File.separator}lib_male.json").use { it.readBytes() }.toString(charset = Charsets.UTF_8)
        // Same as the female grid: four fresh random picks from the full male list, shown two per
        // row, with the adapter's last argument set to true instead of false.
        maleBooks = JsonParser.parseArray(jsonString, CustomBookBean::class.java)
        val maleRandom = randomIndices(4, maleBooks.size)
        val maleBooksRandom: MutableList<CustomBookBean> = mutableListOf()
        for (i in maleRandom) {
            maleBooksRandom.add(maleBooks[i])
        }
        maleAdapter = TuiJianAdapter(activity, maleBooksRandom, true)
        maleAdapter!!.setOnClick { _, _, customBookBean ->
            openBookInfo(customBookBean)
        }
        binding.rvMale.layoutManager = GridLayoutManager(context, 2)
        binding.rvMale.adapter = maleAdapter
    }

    /**
     * Opens the book's details, found by its title and author.
     */
    private fun openBookInfo(book: CustomBookBean) {
        // Only the title and author are passed on, under the extras "name" and "author"; no other
        // field of the bean reaches BookInfoActivity.
        startActivity<BookInfoActivity> {
            putExtra("name", book.title)
            putExtra("author", book.author)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        arrayOf("SHOW_INSERT")
            .forEach {
                // Bound to this fragment as lifecycle owner, so events are delivered only while
                // the fragment is active; only the value 0 is acted on.
                LiveEventBus.get(it, Int::class.javaObjectType).observe(this) { state ->
                    when (state) {
                        0 -> {
                            if (!insertAdShown && AppPreferences.isOpenInsertAd(App.instance)) {
                                // 首次使用时不显示插屏广告，只记录次数
                                if (AppPreferences.getInsertJingXuanTimes(App.instance) == 0) {
                                    insertAdShown = true
                                    AppPreferences.setInsertJingXuanTimes(
                                        App.instance,
                                        AppPreferences.getInsertJingXuanTimes(App.instance) + 1
                                    )
                                } else {
                                    // Loads an ad only while the stored count is at most the limit
                                    // from getInsertTimes; for example, a count of 1 with a limit
                                    // of 3 loads. The count is not changed in this branch.
                                    if (AppPreferences.getInsertJingXuanTimes(App.instance) <= AppPreferences.getInsertTimes(App.instance)) {
                                        // 生成随机的插屏广告类型
                                        enabledAdTypes = hashSetOf(1, 3, 2, 4, 6)
                                        loadRandomAd()

                                        // Non-null assertion: onCreate must already have cast and
                                        // stored the host activity, or this throws.
                                        mainActivity!!.insertShown = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        arguments
    }

    /**
     * 随机加载广告
     */
    fun loadRandomAd() {
        // 读取各广告的权重
        adWeights[1] = AppPreferences.getSmoInsertProbability(activity)
        adWeights[3] = AppPreferences.getKsInsertProbability(activity)
        adWeights[2] = AppPreferences.getBdInsertProbability(activity)
        adWeights[4] = AppPreferences.getCsjInsertProbability(activity)
        adWeights[6] = AppPreferences.getAd1InsertProbability(activity)
        // 从可用广告中移除权重已为0的广告
        if (adWeights[1] == 0) enabledAdTypes.remove(1)
        if (adWeights[3] == 0) enabledAdTypes.remove(3)
        if (adWeights[2] == 0) enabledAdTypes.remove(2)
        if (adWeights[4] == 0) enabledAdTypes.remove(4)
        if (adWeights[6] == 0) enabledAdTypes.remove(6)

        val totalWeight = enabledAdTypes.sumOf { adWeights[it] ?: 0 }
        if (totalWeight == 0) return  // 如果总权重为0，直接返回

        // nextInt(totalWeight) + 1 gives a value from 1 to totalWeight inclusive, matching the
        // half-open ranges tested below.
        val rand = Random().nextInt(totalWeight) + 1
        var accumulator = 0
        var newAdType = 0

        // Each type owns the range (accumulator, accumulator + weight]. With weights 1→10, 2→20
        // and 6→10 met in that order, the total is 40, and rand 1–10 picks 1, 11–30 picks 2 and
        // 31–40 picks 6. Order follows the HashSet's iteration order. If no range matches,
        // newAdType stays 0 and nothing loads.
        for (adTypeVal in enabledAdTypes) {
            if (rand > accumulator && rand <= accumulator + (adWeights[adTypeVal] ?: 0)) {
                newAdType = adTypeVal
                break
            }
            accumulator += (adWeights[adTypeVal] ?: 0)
        }

        // 根据新的adType值选择并加载对应的广告
        when (newAdType) {
            1 -> {
                // Every branch removes its own type from the set, so a later loadRandomAd call
                // before the set is refilled draws only from types not yet tried.
                enabledAdTypes.remove(1)

                adType = 1
                gdtReady = false
                // Any previous GDT ad is closed and destroyed before being replaced, so only one
                // instance is held at a time.
                if (gdtInterstitialAd != null) {
                    gdtInterstitialAd?.close()
                    gdtInterstitialAd?.destroy()
                }
                gdtClosed = false
                gdtInterstitialAd = UnifiedInterstitialAD(activity, "YOUR_GDT_POS_ID", JingXuanUnifiedAdListener(this))
                gdtInterstitialAd?.setNegativeFeedbackListener {
                }

                gdtInterstitialAd?.setMediaListener(JingXuanVideoMediaListener(this))
                // The ad is shown later by showInterstitial; this only starts the load, with
                // results reported to JingXuanUnifiedAdListener.
                gdtInterstitialAd?.loadAD()
            }
            2 -> {
                enabledAdTypes.remove(2)

                adType = 2
                expressInterstitialAd = ExpressInterstitialAd(activity, "YOUR_BAIDU_AD_PLACE_ID")
                expressInterstitialAd?.setLoadListener(JingXuanExpressAdListener(this))
                expressInterstitialAd?.setDownloadListener(JingXuanAdDownloadListener(this))

                // 加载广告
                expressInterstitialAd?.load()
            }
            3 -> {
                enabledAdTypes.remove(3)

                adType = 3
                // 这里使用快手SDK中的插屏广告
                if (!ksLoading) {
                    ksLoading = true
                    // The old Kuaishou ad is cleared before the new load so showInterstitial
                    // cannot show a stale ad; results go to JingXuanInterstitialListener.
                    ksInterstitialAd = null

                    val scene: KsScene = KsScene.Builder(5974000040L).build()
                    KsAdSDK.getLoadManager()!!.loadInterstitialAd(scene, JingXuanInterstitialListener(this))
                }
            }
            4 -> {
                enabledAdTypes.remove(4)

                // 这里使用穿山甲SDK中的插屏广告
                adType = 4
                val adSlot = AdSlot.Builder().apply {
                    setCodeId("YOUR_CSJ_CODE_ID")
                    setExpressViewAcceptedSize(500f, 500f)
                }.build()

                // Uses adNative created in onCreate; if it is null, the safe call skips the load
                // silently while adType is still set to 4.
                adNative?.loadFullScreenVideoAd(adSlot, JingXuanFullScreenAdListener(this))
            }
            6 -> {
                enabledAdTypes.remove(6)

                // 这里使用其他SDK中的插屏广告
                adType = 6

                // Unlike the other types, this one is shown at once as a dialog instead of being
                // loaded and shown later by showInterstitial, and it marks the insert as shown on
                // MainActivity right away.
                val adSdkDialog = AdSdkDialog(requireActivity(), 360, JingXuanAdDialogListener(this))
                adSdkDialog.show()
                mainActivity!!.insertShown = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

         // Creates the Pangle ad loader once per fragment instance; it needs an attached activity,
         // since requireActivity throws otherwise.
         adNative =  TTAdSdk.getAdManager().createAdNative(requireActivity())
         // An unchecked cast: hosting this fragment in any activity other than MainActivity throws
         // ClassCastException here.
         mainActivity = activity as MainActivity
    }

    override fun onDestroyView() {
        // A disposed CompositeDisposable disposes anything added to it later right away, so
        // subscriptions added after this point do not stay alive.
        disposables.dispose()
        super.onDestroyView()
    }
}
