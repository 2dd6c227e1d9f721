/*
 * Runs the app's main screen: a four-page pager with a tab bar, a manage bar for the shelf's edit
 * mode, and a loading view that covers the content while the bundled book sources are imported.
 * bindData starts a collector on the book source table on the IO dispatcher, and it calls
 * importDefaultBookSources when the table is empty or a per-version flag is still set. The import
 * swaps the loading and content views on the UI thread through EmptyStateHandler. Event bus keys
 * update isManage, pageIndex and the search sheet, and the back key reads isManage. The inner
 * function classes wrap single actions on this activity so they can be passed as observers or
 * callbacks.
 */
package com.norladex.note.ui.main

import com.norladex.note.R
import a.Loader
import a.hidden.Hidden0
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.App
import com.norladex.note.base.VMBaseActivity
import com.norladex.note.data.appDb
import com.norladex.note.databinding.ActivityMainBinding
import com.norladex.note.databinding.ContentMainBinding
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment
import com.norladex.note.ui.main.fenlei.FenLeiFragment
import com.norladex.note.ui.main.jingxuan.JingXuanFragment
import com.norladex.note.ui.main.my.MyFragment
import com.norladex.note.widget.NoScrollViewPager
import com.norladex.note.data.entities.BookSource
import com.norladex.note.ui.book.search.SearchFragment
import com.norladex.note.utils.observeEvent
import com.norladex.note.utils.show
import androidx.core.os.bundleOf
import app.listener.ViewClickHandler
import app.ui.click.PrimaryClickListener
import app.ui.click.SecondaryClickListener
import app.ui.click.ViewClickListener
import app.ui.handlers.ViewClickListener as DeleteClickListener
import app.util2.ToastUtil
import json.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.rule.AppConfig
import dialog.ConfirmDialog
import logging.AppLogger as AppLog
import app.util2.getPrefBoolean
import app.util2.putPrefBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.catch
import java.util.concurrent.Executors
import kotlin.math.min

/**
 * 主界面
 */
class MainActivity : VMBaseActivity<ActivityMainBinding, MainViewModel>(true) {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            Loader.registerNativesForClass(1, MainActivity::class.java)
            Hidden0.special_clinit_1_00(MainActivity::class.java)
        }

        /**
         * Imports the book sources shipped in assets/bookSources.json (same URL replaces). Runs off
         * the main thread; the loading view shows meanwhile.
         */
        @JvmStatic
        fun importDefaultBookSources(activity: MainActivity) {
            // The loading view is shown before the asset is read, and the finally block hides it
            // again, so a failed read or insert never leaves the content hidden.
            activity.runOnUiThread { activity.EmptyStateHandler().invoke(true) }
            try {
                val json = activity.assets.open(activity.bookSourceFileName)
                    .use { String(it.readBytes(), Charsets.UTF_8) }
                // A null parse result becomes an empty list, so insert is then called with no
                // arguments.
                val sources = JsonParser.parseArray(json, BookSource::class.java) ?: emptyList()
                appDb.bookSourceDao.insert(*sources.toTypedArray())
            } catch (e: Exception) {
                // Exceptions are logged and not rethrown, so callers such as BindDataCoroutine
                // carry on as if the import had succeeded.
                AppLog.put("导入默认书源失败", e)
            } finally {
                activity.runOnUiThread { activity.EmptyStateHandler().invoke(false) }
            }
        }
    }

    /**
     * Checked only by PageChangeListener: while it is false, selecting page 0, 1 or 2 posts
     * SHOW_INSERT with that position.
     */
    @JvmField
    var insertShown = false

    @JvmField
    var collectJob: Job? = null

    /**
     * Set true in onResume and false in onPause.
     */
    @JvmField
    var isResumed: Boolean = false

    /**
     * Time of the last back press that showed the exit toast; 0 at start, so the first back press
     * always shows the toast.
     */
    @JvmField
    var lastBackPressed = 0L

    /**
     * Last page reported by PageChangeListener; initView marks this tab as selected, which is 0 on
     * a fresh start.
     */
    @JvmField
    var currentPosition = 0

    /**
     * Holds the latest Int posted on SELECT_SIZE.
     */
    @JvmField
    var pageIndex = 0

    /**
     * Set from main_show; read by onManageChanged and onKeyUp.
     */
    @JvmField
    var isManage = false

    @JvmField
    var loadJob: Job? = null

    // 布局在首次使用时才加载，不调用 setContentView
    @JvmField
    val bindingLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
        // Stays false, so the initializer only builds the binding and getViewBinding hands its
        // root to the base class.
        val shouldSetContentView = false
        // Inflated with no parent, so the root's own layout params are not applied until it is
        // attached.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // main_content must be a FrameLayout that holds every child found below; any missing ID
        // throws at first access.
        val content = ViewBindings.findChildViewById<View>(view, R.id.main_content)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.main_content)
            )

        // Looks up children of content rather than of the root and names the missing resource in
        // the exception.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(content, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + content.resources.getResourceName(id)
                )

        // The same FrameLayout fills both the root and a second frame slot of ContentMainBinding.
        val rootFrame = content as FrameLayout
        val binding = ActivityMainBinding(
            view as LinearLayout,
            ContentMainBinding(
                rootFrame,
                requireChild(R.id.main_content_view),
                requireChild(R.id.main_iv_bookshelf),
                requireChild(R.id.main_iv_fenlei),
                requireChild(R.id.main_iv_jingxuan),
                requireChild(R.id.main_iv_my),
                requireChild(R.id.main_ll_bookshelf),
                requireChild(R.id.main_ll_fenlei),
                requireChild(R.id.main_ll_jingxuan),
                requireChild(R.id.main_ll_manage),
                requireChild(R.id.main_ll_my),
                requireChild(R.id.main_loading_view),
                requireChild(R.id.main_tv_bookshelf),
                requireChild(R.id.main_tv_delete),
                rootFrame,
                requireChild<NoScrollViewPager>(R.id.main_view_pager),
                requireChild(R.id.main_tv_download),
                requireChild(R.id.main_tv_fenlei),
                requireChild(R.id.main_tv_jingxuan),
                requireChild(R.id.main_tv_my),
                requireChild<View>(R.id.main_v_mask)
            )
        )
        if (shouldSetContentView) {
            setContentView(binding.root)
        }
        binding
    }

    /**
     * Takes the view model from this activity's store and default factory, so it survives
     * configuration changes and is created on first getViewModel call.
     */
    @JvmField
    val viewModelLazy: Lazy<MainViewModel> = ViewModelLazy(
        MainViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Keyed by page type, not position: page 0 is stored under 0 or 11 depending on
     * AppConfig.homeStyle, and re-instantiating a page overwrites its entry.
     */
    @JvmField
    val fragments = HashMap<Int, Fragment>()

    @JvmField
    var pageCount = 4

    /**
     * Position-to-type table used by getPageType; its four entries must cover every position below
     * pageCount.
     */
    @JvmField
    val pageTypes = arrayOf(0, 1, 2, 3)

    @JvmField
    var pendingSources = HashSet<String>()

    @JvmField
    val bookSourceFileName = "bookSources.json"

    /**
     * The key includes versionCode, so each new version starts with no stored value, reads the
     * default true and re-imports once.
     */
    @JvmField
    val reImportKey = "reImportBookSource${App.instance!!.versionCode}"

    override fun observeLiveBus() {
        // The shelf enters and leaves its edit mode: the state is kept, then the bars follow it.
        observeEvent<Boolean>("main_show") { isManage = it }
        // onManageChanged reads isManage, so the manage bar is correct only when the first
        // observer has already stored the new value.
        observeEvent("main_show", observer = ManageEventHandler())
        // The number of books selected on the shelf.
        observeEvent("SELECT_SIZE", observer = WindowIndexHandler())
        // The dimming mask is shown before the search sheet opens; the search key is passed to it
        // as BUNDLE_SEARCH.
        observeEvent<String>("GO_SEARCH") { key ->
            getBinding().contentMain.vMask.show()
            SearchFragment().apply { arguments = bundleOf("BUNDLE_SEARCH" to key) }
                .show(supportFragmentManager, "SearchFragment")
        }
    }

    /** The pages load their own data. */
    override fun initData() {}

    override fun bindData() {
        // Runs for the activity's lifetime on IO and is cancelled in onDestroy.
        collectJob = launch(Dispatchers.IO) { BindDataCoroutine(this@MainActivity)() }
    }

    override fun getViewBinding(): ViewBinding = bindingLazy.value

    override fun initState() {}

    override fun initView(bundle: Bundle?) {
        val content = getBinding().contentMain
        // Pages are created by MainPagerAdapter; PageChangeListener keeps the tabs and
        // currentPosition in step with swipes.
        content.viewPagerMain.adapter = MainPagerAdapter(supportFragmentManager)
        content.viewPagerMain.addOnPageChangeListener(PageChangeListener())
        // Each tab row gets a listener built from this activity and a code; what the codes do is
        // decided inside those listener classes.
        content.llJingxuan.setOnClickListener(ViewClickHandler(this, 11))
        content.llFenlei.setOnClickListener(SecondaryClickListener(this, 13))
        content.llBookshelf.setOnClickListener(ViewClickListener(this, 13))
        content.llMy.setOnClickListener(PrimaryClickListener(this, 12))
        content.tvDelete.setOnClickListener(DeleteClickListener(this, 14))
        content.tvDownload.setOnClickListener {
            // Posts true on MAIN_DOWNLOAD_ALL; whatever observes that key does the downloading.
            LiveEventBus.get<Boolean>("MAIN_DOWNLOAD_ALL").post(true)
        }
        selectPage(currentPosition)
    }

    override fun isFullScreen(): Boolean = fullScreen

    fun getBinding(): ActivityMainBinding = bindingLazy.value

    fun getViewModel(): MainViewModel = viewModelLazy.value

    /**
     * 重新导入书源
     * The shipped sources are one file, so [type] selects nothing.
     */
    fun reimportBookSource(type: String) {
        // Cancels the tracked import before starting another, so loadJob refers only to the newest
        // one.
        loadJob?.cancel()
        loadJob = launch(Dispatchers.IO) { importDefaultBookSources(this@MainActivity) }
    }

    /** Marks the tab of [position] as selected. */
    fun selectPage(position: Int) {
        val content = getBinding().contentMain
        // The pair order matches the pager order (0 jingxuan, 1 fenlei, 2 bookshelf, 3 my); a
        // position outside 0..3 clears every tab.
        listOf(
            content.ivJingxuan to content.tvJingxuan,
            content.ivFenlei to content.tvFenlei,
            content.ivBookshelf to content.tvBookshelf,
            content.ivMy to content.tvMy
        ).forEachIndexed { index, (icon, label) ->
            icon.isSelected = index == position
            label.isSelected = index == position
        }
    }

    /** Shows the shelf's manage bar (delete, download) over the tabs while the shelf edits. */
    fun onManageChanged() {
        // GONE rather than INVISIBLE, so the bar takes no space while the shelf is not in edit
        // mode.
        getBinding().contentMain.llManage.visibility = if (isManage) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both jobs are cancelled here so that no collector or import keeps running after the
        // activity is gone.
        collectJob?.cancel()
        loadJob?.cancel()
    }

    /** Back leaves the shelf's edit mode after a confirm; otherwise a second back within 2 s exits. */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so back in edit mode never closes the activity;
            // leaving edit mode happens only through ManageDialogListener.
            if (isManage) {
                ConfirmDialog(this, "确定退出管理？").apply { setListener(ManageDialogListener()) }.show()
                return true
            }
            // Example: a press at t=5000 with lastBackPressed=0 shows the toast and stores 5000; a
            // press at 6500 is within 2000 ms and falls through to super, which handles back.
            if (System.currentTimeMillis() - lastBackPressed > 2000) {
                lastBackPressed = System.currentTimeMillis()
                ToastUtil.showToast(this, "再按一次退出")
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }

    /**
     * 切换界面
     */
    inner class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        /**
         * Pages 0 to 2 behave the same way; page 3 only updates the tabs.
         */
        override fun onPageSelected(position: Int) {
            currentPosition = position
            selectPage(position)
            when (position) {
                0 -> if (!insertShown) LiveEventBus.get<Int>("SHOW_INSERT").post(position)
                1 -> if (!insertShown) LiveEventBus.get<Int>("SHOW_INSERT").post(position)
                2 -> if (!insertShown) LiveEventBus.get<Int>("SHOW_INSERT").post(position)
            }
        }

    }

    /**
     * 监听书源，书源为空或需要重新导入时导入默认书源
     */
    class BindDataCoroutine(private val activity: MainActivity) {
        /**
         * Each emission of the source list is checked; an upstream error is logged and triggers
         * one import, after which collection ends.
         */
        suspend operator fun invoke() {
            appDb.bookSourceDao.flowAll().catch { reveal ->
                AppLog.put("暂无书源", reveal)
                importDefaultBookSources(activity)
            }.collect { sources ->
                if (sources.isEmpty()) {
                    importDefaultBookSources(activity)
                } else if (activity.getPrefBoolean(activity.reImportKey, true)) {
                    //判断是否需要重新导入书源
                    importDefaultBookSources(activity)
                    // The flag is cleared after the import returns; because the import catches its
                    // own exceptions, it is cleared even when that import failed.
                    activity.putPrefBoolean(activity.reImportKey, false)
                }
            }
        }
    }

    /**
     * 主页主界面
     */
    inner class MainPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Example: position 0 with homeStyle 1 gives 11, with any other style 0; positions 1 to 3
         * return their table entry unchanged.
         */
        fun getPageType(position: Int): Int {
            var pageType = pageTypes[position]
            if (pageType == 0) {
                pageType = if (AppConfig.homeStyle == 1) 11 else 0
            }
            return pageType
        }

        override fun getCount(): Int {
            return pageCount
        }


        /**
         * Types 0 and 11 both give JingXuanFragment, so homeStyle changes only the key used in
         * fragments; type 3 and any unknown type give MyFragment.
         */
        override fun getItem(position: Int): Fragment {
            val pageMode = getPageType(position)
            return when (pageMode) {
                0, 11 -> {
                    JingXuanFragment().apply {
                        val bundle = Bundle()
                        bundle.putInt("position", 0)
                        bundle.putLong("groupId", -1L)
                        arguments = bundle
                    }
                }
                1 -> {
                    FenLeiFragment()
                }
                2 -> {
                    BooksFragment().apply {
                        val bundle = Bundle()
                        bundle.putInt("position", 0)
                        bundle.putLong("groupId", -1L)
                        arguments = bundle
                    }
                }
                else -> {
                    MyFragment()
                }
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // 缓存每个页面对应的 Fragment
            val fragment =
                super.instantiateItem(container, position) as Fragment
            // super returns the restored fragment when the state adapter already holds one, so the
            // map also picks up fragments restored after recreation.
            fragments[getPageType(position)] = fragment
            return fragment
        }

        override fun getItemPosition(`object`: Any): Int {
            // With POSITION_NONE every page is dropped and rebuilt on notifyDataSetChanged, which
            // lets PagerRefreshHandler reapply page types.
            return POSITION_NONE
        }


    }

    inner class RecreateEventHandler : (String) -> Unit {
        override fun invoke(it: String) {
            // Rebuilds the activity, so the binding, adapter and pages are created anew.
            recreate()
        }
    }

    inner class ReimportEventHandler : (String) -> Unit {
        override fun invoke(it: String) {
            // Forwards the event string as the reimport type.
            reimportBookSource(it)
        }
    }

    inner class ManageEventHandler : (Boolean) -> Unit {
        override fun invoke(it: Boolean) {
            onManageChanged()
        }

    }

    inner class WindowIndexHandler : (Int) -> Unit {
        override fun invoke(it: Int) {
            pageIndex = it
        }
    }

    inner class PagerRefreshHandler : (Boolean) -> Unit {
        override fun invoke(it: Boolean) {
            getBinding().contentMain.viewPagerMain.apply {
                // Rebuilds all pages (see getItemPosition); with true it then jumps without
                // animation to the last page, index 3 while pageCount is 4.
                adapter?.notifyDataSetChanged()
                if (it)
                    setCurrentItem(pageCount - 1, false)
            }
        }

    }

    inner class PageSelectHandler : (Int) -> Unit {

        override fun invoke(position: Int) {
            // Jumps without animation; PageChangeListener then updates the tabs and
            // currentPosition.
            getBinding().contentMain.viewPagerMain.setCurrentItem(position, false)
        }
    }

    inner class ThreadPoolResetHandler : (String) -> Unit {
        override fun invoke(it: String) {
            getViewModel().apply {
                threadCount = AppConfig.threadCount
                // The old dispatcher is closed before it is replaced, which ends its executor's
                // threads.
                pool.close()
                // The pool is capped at 9 threads: a threadCount of 12 gives 9 and 4 gives 4; a
                // fixed pool also needs at least one thread.
                pool = Executors.newFixedThreadPool(min(threadCount, 9)).asCoroutineDispatcher()
            }
        }

    }

    inner class EmptyStateHandler : (Boolean) -> Unit {
        override fun invoke(it: Boolean) {
            // true shows the loading view and hides the content; false does the reverse, so
            // exactly one of the two is visible.
            if (it) {
                getBinding().contentMain.mLoadingView.visibility = View.VISIBLE
                getBinding().contentMain.contentView.visibility = View.GONE
            } else {
                getBinding().contentMain.mLoadingView.visibility = View.GONE
                getBinding().contentMain.contentView.visibility = View.VISIBLE
            }
        }
    }

    class ManageDialogListener : ConfirmDialog.Callback {
        override fun onDialogCancel(dialog: Dialog) {
            dialog.dismiss()
        }

        override fun onDialogConfirm(dialog: Dialog) {
            // Only posts CANCEL_MANAGE; isManage changes when main_show arrives, and cancel leaves
            // edit mode on.
            LiveEventBus.get<Boolean>("CANCEL_MANAGE").post(true)
            dialog.dismiss()
        }

    }
}
