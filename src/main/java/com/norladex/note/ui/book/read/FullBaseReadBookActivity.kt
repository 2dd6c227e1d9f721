/*
 * Runs the reading screen around the shared ReadBookState. It registers itself as the state's
 * callback, and the state calls back through upMenuView, upContent, pageChanged and
 * contentLoadFinish when a chapter or page changes. ReadView, the read menu and the search menu
 * report user actions through the CallBack methods here, which open dialogs, the chapter drawer or
 * the search screen. onResume reapplies the window settings and registers a receiver and a
 * preference listener; onPause removes both and saves the reading position. The cache, bookmark
 * removal and search selection steps are open hooks that do nothing here. The chapter list and
 * auto page jobs require the running screen to be a ReadBookActivity.
 */
package com.norladex.note.ui.book.read

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.BatteryManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.rule.AppConfig
import app.read.ads.AutoPageCoroutine
import app.read.ads.ReadBookUpChapterListJob
import app.read.model.ReadBookState
import app.util2.SpUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.R
import com.norladex.note.base.VMBaseActivity
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.Bookmark
import com.norladex.note.databinding.ActivityBookReadBinding
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.service.BaseReadAloudService
import com.norladex.note.ui.book.read.config.AutoReadDialog
import com.norladex.note.ui.book.read.config.ReadAloudDialog
import com.norladex.note.ui.book.read.config.ReadLightDialog
import com.norladex.note.ui.book.read.config.ReadProgressDialog
import com.norladex.note.ui.book.read.config.TocRegexDialog
import com.norladex.note.ui.book.read.page.ReadView
import com.norladex.note.ui.book.read.page.provider.ChapterProvider
import com.norladex.note.ui.book.searchContent.SearchContentActivity
import com.norladex.note.ui.book.searchContent.SearchResult
import com.norladex.note.ui.book.toc.BookmarkAdapter
import com.norladex.note.ui.book.toc.ChapterListAdapter
import com.norladex.note.ui.book.read.ViewPAdapter
import com.norladex.note.utils.gone
import com.norladex.note.utils.observeEvent
import com.norladex.note.utils.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import page.PageDirection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The reading screen: pages of the open book, the reading and search menus over them, the
 * chapter drawer, and the settings that act on the window (bars, brightness, masks, orientation,
 * screen timeout, volume keys, auto page).
 */
abstract class FullBaseReadBookActivity : VMBaseActivity<ActivityBookReadBinding, ReadBookViewModel>(),
    ReadBookState.CallBack, ReadMenu.CallBack, SearchMenu.CallBack, ReadView.CallBack, TocRegexDialog.Callback, AutoReadDialog.Callback,
    ReadAloudDialog.Callback {

    /**
     * Both are abstract, so a subclass must supply the binding and the view model.
     */
    abstract override val binding: ActivityBookReadBinding
    abstract override val viewModel: ReadBookViewModel

    /** Open bottom dialogs (brightness, progress) and style dialogs; menus don't auto page meanwhile. */
    var bottomDialogCount = 0
    /**
     * Neither count is changed in this class. isMenuShowingOrSearch treats any value above zero as
     * something open over the text, which turns off volume-key paging.
     */
    var styleDialogCount = 0

    /** Auto page: whether it runs, and how far down it has uncovered the next page. */
    final override var isAutoPage = false
        /**
         * Only autoPageStart and autoPageStop change it.
         */
        private set
    /**
     * Reset to 0 on start, on stop and on each page change, and exposed as autoPageProgress.
     */
    var curPageIndex = 0
    /**
     * Kept so that autoPageStop can cancel the running AutoPageCoroutine.
     */
    private var autoPageJob: Job? = null

    /**
     * Both values are read from ReadBookState on each access; nothing is cached here.
     */
    val chapterIndex: Int get() = ReadBookState.chapterIndex
    val chapterPos: Int get() = ReadBookState.durChapterPos

    /** The chapter list's position of the chapter being read. */
    val durChapterPos: Int get() = ReadBookState.chapterIndex

    lateinit var chapterListAdapter: ChapterListAdapter
    /**
     * openChapterList uses it to scroll the drawer to the chapter being read. It is null until
     * initChapterDrawer runs.
     */
    var chapterLayoutManager: LinearLayoutManager? = null
    private lateinit var bookmarkAdapter: BookmarkAdapter
    /**
     * upChapterList cancels both jobs before starting new ones, so only the latest fill writes to
     * the drawer.
     */
    private var chapterListJob: Job? = null
    private var bookmarkJob: Job? = null

    /**
     * Full-screen views that initMasks lays over the content. They are null before it runs.
     */
    private var eyeMaskView: View? = null
    private var nightMaskView: View? = null
    /**
     * Locale.ROOT keeps the clock text the same whatever the device locale.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.ROOT)
    private var keepScreenJob: Job? = null

    /**
     * The auto page progress reported is curPageIndex itself.
     */
    override val autoPageProgress: Int get() = curPageIndex

    /**
     * Without result data or a result list, nothing changes. Otherwise the query and the list are
     * kept in the view model and the reader jumps to the chosen hit; a missing index means the
     * first hit, 0.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data ?: return@registerForActivityResult
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val list = data.getSerializableExtra(SearchContentActivity.EXTRA_RESULTS) as? ArrayList<SearchResult>
            ?: return@registerForActivityResult
        viewModel.searchContentQuery = data.getStringExtra(SearchContentActivity.EXTRA_QUERY) ?: ""
        viewModel.searchResultList = list
        val index = data.getIntExtra(SearchContentActivity.EXTRA_INDEX, 0)
        // The search menu receives the list and index before navigateToSearch shows the hit.
        binding.searchMenu.upSearchResultList(list, index)
        navigateToSearch(index)
    }

    /**
     * Turns system broadcasts into LiveEventBus events, so views can observe them without a
     * receiver of their own. ACTION_TIME_TICK arrives each minute, and a battery intent that lacks
     * a level posts -1.
     */
    private val timeBatteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_TIME_TICK -> LiveEventBus.get<String>(EVENT_TIME_CHANGED).post(timeFormat.format(Date()))
                Intent.ACTION_BATTERY_CHANGED ->
                    LiveEventBus.get<Int>(EVENT_BATTERY_CHANGED).post(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1))
            }
        }
    }

    /**
     * Re-shows the masks when either mask key changes while the screen is resumed; other keys are
     * ignored.
     */
    private val prefListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "showMaskLight" || key == "isMaskEnabled") updateMaskVisibility()
    }

    /**
     * The callbacks are set before anything is built. The background and the ChapterProvider style
     * are updated before ReadView takes its own style, the same order that upStyleAndContent uses.
     */
    override fun initView(bundle: Bundle?) {
        ReadBookState.callBack = this
        binding.readView.callBack = this
        binding.readMenu.callBack = this
        binding.readMenu.setShelf(ReadBookState.onShelf)
        initChapterDrawer()
        initMenuBar()
        initMasks()
        updateOrientation()
        upSystemUiVisibility()
        ReadBookConfig.upBg()
        ChapterProvider.upStyle()
        binding.readView.upStyle()
        binding.readView.upPageAnim()
        curPageSelectAble()
    }

    override fun initData() {
        // false means the book has no chapters. The current page then shows a single placeholder
        // page, built from the book name and an empty-contents message as chapter 0, page 0.
        viewModel.tocLiveData.observe(this) { hasToc ->
            if (!hasToc) binding.readView.curPage.setContent(
                ChapterProvider.getTextChapter(0, 0, ReadBookState.book?.name ?: "", getString(R.string.reader_toc_empty)).pages[0]
            )
            upMenuView()
        }
        // Reads the book from the intent. onNewIntent calls this again with the new intent.
        viewModel.initData(intent)
    }

    override fun observeLiveBus() {
        // postUpConfig posts upConfig, which reapplies style and content. keep_light restarts the
        // screen-on timer with the new setting.
        observeEvent<Boolean>("upConfig") { upStyleAndContent() }
        observeEvent<Boolean>("keep_light") { screenOffTimerStart() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent from now on.
        setIntent(intent)
        viewModel.initData(intent)
    }

    override fun onResume() {
        super.onResume()
        // Set again on each resume, so this screen is the callback whenever it is in front.
        ReadBookState.callBack = this
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current level
        // at once.
        registerReceiver(timeBatteryReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_BATTERY_CHANGED)
        })
        SpUtils.getPrefs(this).registerOnSharedPreferenceChangeListener(prefListener)
        upScreenBrightness()
        updateMaskVisibility()
        // Each return to the screen starts a fresh keep-on period.
        screenOffTimerStart()
    }

    override fun onPause() {
        super.onPause()
        // runCatching is needed because unregistering a receiver that isn't registered throws
        // IllegalArgumentException.
        kotlin.runCatching { unregisterReceiver(timeBatteryReceiver) }
        SpUtils.getPrefs(this).unregisterOnSharedPreferenceChangeListener(prefListener)
        // The reading position is saved every time the screen leaves the foreground.
        ReadBookState.saveRead()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Auto page and read-aloud both stop when the screen is destroyed.
        autoPageStop()
        BaseReadAloudService.stop(this)
        // The callback is cleared only if it still points here, so a newer reader screen keeps its
        // own.
        if (ReadBookState.callBack === this) ReadBookState.callBack = null
    }

    // ---- menus ----

    private fun initMenuBar() {
        val toolbar = binding.readMenu.binding.toolbarRead
        toolbar.setNavigationIcon(R.drawable.reader_ic_back)
        toolbar.inflateMenu(R.menu.read_book)
        toolbar.setOnMenuItemClickListener { onMenuItemSelected(it) }
        // Subclasses see the menu right after inflation, through onReadMenuCreated.
        onReadMenuCreated(toolbar.menu)
    }

    /** The menu's items are ready; a subclass may change what shows. */
    open fun onReadMenuCreated(menu: Menu) {}

    /** Opens the range dialog that caches chapters of book. */
    open fun showCacheDialog(book: Book) {}

    /**
     * Returns false for items not handled here, telling the toolbar the click was not consumed.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_download -> ReadBookState.book?.let { showCacheDialog(it) }
            // The toast appears only when the view model calls back after adding the bookmark.
            R.id.menu_add_bookmark -> viewModel.addBookmark {
                android.widget.Toast.makeText(this, R.string.reader_bookmark_added, android.widget.Toast.LENGTH_SHORT).show()
            }
            R.id.menu_toc_regex -> showTocRegex()
            R.id.menu_refresh -> ReadBookState.refresh(true)
            else -> return false
        }
        return true
    }

    /** The chapter-title rules, for a local text book. */
    private fun showTocRegex() {
        // Books that are not local get no dialog, so the menu item does nothing for them.
        if (ReadBookState.book?.isLocalBook == true) TocRegexDialog().show(supportFragmentManager, "tocRegex")
    }

    override fun onTocRegexSelected(tocRegex: String) {
        viewModel.reloadLocalToc(tocRegex)
    }

    override fun showMenuBar() {
        // While search results are shown, the search menu opens instead of the reading menu.
        if (binding.searchMenu.visibility == View.VISIBLE) {
            binding.searchMenu.runMenuIn()
        } else {
            binding.readMenu.runMenuIn()
        }
    }

    /** Hides both menus. */
    override fun hideMenu() {
        binding.readMenu.runMenuOut(null)
        binding.searchMenu.runMenuOut(null)
    }

    /**
     * && binds tighter than ||. Search counts only when both the search menu and its bottom bar
     * are visible, and any open bottom or style dialog counts as well.
     */
    fun isMenuShowingOrSearch(): Boolean =
        binding.readMenu.visibility == View.VISIBLE ||
            binding.searchMenu.binding.llBottomBg.visibility == View.VISIBLE && binding.searchMenu.visibility == View.VISIBLE ||
            bottomDialogCount > 0 || styleDialogCount > 0

    override fun onMenuAnimation() {
        // The system bars are recomputed each time a menu animates in or out.
        upSystemUiVisibility()
    }

    override fun onMenuActionA() {
        // The last query is passed along, so the search screen starts with it.
        searchLauncher.launch(Intent(this, SearchContentActivity::class.java).apply {
            putExtra(SearchContentActivity.EXTRA_QUERY, viewModel.searchContentQuery)
        })
    }

    /** Starts auto page with its speed settings open, or stops it. */
    override fun onMenuActionB() {
        if (isAutoPage) {
            autoPageStop()
        } else {
            autoPageStart()
            // The dialog opens with auto page already running.
            AutoReadDialog().show(supportFragmentManager, "autoRead")
        }
    }

    override fun onAutoReadDismiss() {
        upSystemUiVisibility()
    }

    /** Starts reading aloud from the page being read, with its bar open. */
    override fun onMenuActionC() {
        // Playback starts only if the service isn't running yet; the dialog opens either way.
        if (!BaseReadAloudService.isRun) BaseReadAloudService.play(this)
        ReadAloudDialog().show(supportFragmentManager, "readAloud")
    }

    override fun onReadAloudToggled() {
        // Three states: not running starts playback, playing pauses, and paused resumes.
        when {
            !BaseReadAloudService.isRun -> BaseReadAloudService.play(this)
            BaseReadAloudService.isPlay -> BaseReadAloudService.pause(this)
            else -> BaseReadAloudService.resume(this)
        }
    }

    override fun onMenuActionD() {
        ReadLightDialog().show(supportFragmentManager, "readLight")
    }

    override fun onMenuActionE() {
        ReadProgressDialog().show(supportFragmentManager, "readProgress")
    }

    override fun openChapterList() {
        // A null search key fills the drawer with every chapter.
        upChapterList(null)
        binding.viewShadow.visible()
        binding.chapterLayout.rootView.visible()
        // Shows the chapter tab and scrolls so the current chapter sits at the top.
        binding.chapterLayout.viewPager.currentItem = 0
        chapterLayoutManager?.scrollToPositionWithOffset(durChapterPos, 0)
    }

    fun closeChapterList() {
        binding.viewShadow.gone()
        binding.chapterLayout.rootView.gone()
    }

    /**
     * Opens the style settings. The dialog is made by the fragment factory from its class name:
     * it builds only together with the app's shared click handlers.
     */
    override fun showReadStyle() {
        showDialogFragment("com.norladex.note.ui.book.read.config.ReadStyleDialog")
    }

    /** Shows the dialog fragment of that class; false when the class is not in the app. */
    fun showDialogFragment(className: String): Boolean {
        // Any failure, either an unknown class or a fragment that isn't a DialogFragment, gives
        // null and false, so the caller can tell that nothing opened.
        val dialog = kotlin.runCatching {
            supportFragmentManager.fragmentFactory.instantiate(classLoader, className) as androidx.fragment.app.DialogFragment
        }.getOrNull() ?: return false
        // The tag is the simple class name, for example "ReadStyleDialog" for showReadStyle.
        dialog.show(supportFragmentManager, className.substringAfterLast('.'))
        return true
    }

    override fun skipToPage(index: Int) {
        // The page index is set in the state first, and ReadView then redraws from it.
        ReadBookState.setPageIndex(index)
        binding.readView.upContent()
    }

    // ---- chapter drawer ----

    private fun initChapterDrawer() {
        // Tapping the chapter already being read only closes the drawer; any other chapter is
        // opened through the view model.
        chapterListAdapter = ChapterListAdapter(this) { chapter ->
            closeChapterList()
            if (chapter.index != ReadBookState.chapterIndex) viewModel.openChapter(chapter.index)
        }
        bookmarkAdapter = BookmarkAdapter(this, { bookmark ->
            closeChapterList()
            // A bookmark opens its chapter at the stored position.
            viewModel.openChapter(bookmark.chapterIndex, bookmark.chapterPos)
        }, { bookmark -> confirmDeleteBookmark(bookmark) })
        val chapterList = RecyclerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        chapterLayoutManager = LinearLayoutManager(this)
        chapterList.layoutManager = chapterLayoutManager
        chapterList.adapter = chapterListAdapter
        val bookmarkList = RecyclerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(this@FullBaseReadBookActivity)
            adapter = bookmarkAdapter
        }
        binding.chapterLayout.viewPager.adapter = ViewPAdapter(listOf(chapterList, bookmarkList))
        binding.chapterLayout.vJudge.visible()
        // The empty listener makes the drawer consume its taps, so they don't fall through to
        // viewShadow and close it.
        binding.chapterLayout.rootView.setOnClickListener { }
        binding.viewShadow.setOnClickListener { closeChapterList() }
        // The bottom bar switches between the chapters and the bookmarks.
        binding.chapterLayout.rootView.findViewById<View>(R.id.tv_message)!!.setOnClickListener {
            val pager = binding.chapterLayout.viewPager
            // The pager has two pages: 0 is the chapters and 1 is the bookmarks.
            pager.currentItem = if (pager.currentItem == 0) 1 else 0
        }
        binding.chapterLayout.viewPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            // The bottom text is recomputed on every page switch.
            override fun onPageSelected(position: Int) = upDrawerMessage()
        })
    }

    private fun upDrawerMessage() {
        val message = binding.chapterLayout.rootView.findViewById<android.widget.TextView>(R.id.tv_message)!!
        // Shows the count for the page being shown, followed by the other page's label, which the
        // tap handler above switches to.
        message.text = if (binding.chapterLayout.viewPager.currentItem == 0) {
            getString(R.string.reader_chapter_count, chapterListAdapter.itemCount) + " · " + getString(R.string.reader_bookmarks)
        } else {
            getString(R.string.reader_bookmark_count, bookmarkAdapter.itemCount) + " · " + getString(R.string.reader_chapters)
        }
    }

    /** Fills the drawer: chapters (or those whose title has searchKey) and the bookmarks. */
    fun upChapterList(searchKey: String?) {
        val book = ReadBookState.book ?: return
        binding.chapterLayout.txtTitle.text = book.name
        binding.chapterLayout.txtSubtitle.text = ReadBookState.durChapterTitle ?: ""
        // The highlight is set before the chapter list loads.
        chapterListAdapter.durChapterIndex = ReadBookState.chapterIndex
        chapterListAdapter.refreshSelection()
        chapterListJob?.cancel()
        chapterListJob = launch {
            // The cast requires the running subclass to be ReadBookActivity; any other subclass
            // throws ClassCastException here.
            ReadBookUpChapterListJob(searchKey, this@FullBaseReadBookActivity as ReadBookActivity).run()
        }
        bookmarkJob?.cancel()
        bookmarkJob = launch {
            // The flow is collected until the job is cancelled, so the bookmark list follows
            // database changes until the next upChapterList.
            appDb.bookmarkDao.flowByBook(book.bookUrl).collect {
                bookmarkAdapter.setItems(it)
                upDrawerMessage()
            }
        }
        // Runs at once with the current counts, and again as bookmarks arrive.
        upDrawerMessage()
    }

    private fun confirmDeleteBookmark(bookmark: Bookmark) {
        AlertDialog.Builder(this)
            .setTitle(R.string.reader_delete_bookmark)
            .setMessage(bookmark.content)
            .setPositiveButton(android.R.string.ok) { _, _ -> removeBookmark(bookmark) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Deletes a bookmark; a subclass does it off the main thread. */
    open fun removeBookmark(bookmark: Bookmark) {}

    // ---- ReadBookState.CallBack ----

    override fun upMenuView() {
        binding.readMenu.upBookView()
        binding.readMenu.setShelf(ReadBookState.onShelf)
        // The drawer's selection is refreshed only while the drawer is visible; openChapterList
        // refreshes it on opening anyway.
        if (binding.chapterLayout.rootView.visibility == View.VISIBLE) {
            chapterListAdapter.durChapterIndex = ReadBookState.chapterIndex
            chapterListAdapter.refreshSelection()
        }
    }

    override fun upContent(relativePosition: Int, resetPageOffset: Boolean) {
        binding.readView.upContent(relativePosition, resetPageOffset)
    }

    override fun pageChanged() {
        binding.readMenu.upBookView()
        // A new page restarts the auto page progress at 0.
        curPageIndex = 0
    }

    override fun contentLoadFinish() {
        binding.readMenu.upBookView()
    }

    // ---- search ----

    override fun updateMenuState() {
        upSystemUiVisibility()
    }

    override fun onDismiss() {
        // Dismissing clears the text selection and the result list, then restores the bars.
        binding.searchMenu.gone()
        binding.readView.setTextSelected(false)
        viewModel.searchResultList = emptyList()
        upSystemUiVisibility()
    }

    override fun onSelected(data: SearchResult?) {
        searchLauncher.launch(Intent(this, SearchContentActivity::class.java).apply {
            putExtra(SearchContentActivity.EXTRA_QUERY, viewModel.searchContentQuery)
            // Without data, the search screen opens at hit 0.
            putExtra(SearchContentActivity.EXTRA_INDEX, data?.resultIndex ?: 0)
        })
    }

    /** Shows hit index: opens its chapter, turns to its page and selects it. */
    override fun navigateToSearch(index: Int) {
        // An index outside the result list does nothing.
        val result = viewModel.searchResultList.getOrNull(index) ?: return
        viewModel.searchResultIndex = index
        binding.searchMenu.updateSearchResultIndex(index)
        binding.searchMenu.visible()
        // positions[0] is used as the page index. A null result from searchResultPositions leaves
        // the page where it is.
        val jump = {
            viewModel.searchResultPositions(result)?.let { positions ->
                ReadBookState.setPageIndex(positions[0])
                binding.readView.upContent()
                skipToSearch(positions)
            }
        }
        // If the hit is in the chapter already laid out, the jump happens now. Otherwise the
        // chapter is opened at the hit's position and jump is passed as openChapter's callback.
        if (result.chapterIndex == ReadBookState.chapterIndex && ReadBookState.curTextChapter != null) {
            jump()
        } else {
            viewModel.openChapter(result.chapterIndex, result.queryIndexInChapter) { jump() }
        }
    }

    /** Selects the hit at positions on the page shown; a subclass does it. */
    open fun skipToSearch(positions: Array<Int>) {}

    // ---- content and style ----

    /** Lays the book out again at the reading position, after a change of size or style. */
    fun reloadContent() {
        // The config is saved and the style recomputed before the refresh lays the book out again.
        ReadBookConfig.save()
        ChapterProvider.upStyle()
        ReadBookState.refresh(false)
    }

    fun postUpConfig() {
        // Goes through LiveEventBus, so the upConfig observer in observeLiveBus runs
        // upStyleAndContent.
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }

    private fun upStyleAndContent() {
        ReadBookConfig.upBg()
        ChapterProvider.upStyle()
        binding.readView.upStyle()
        binding.readView.upPageAnim()
        // Unlike reloadContent, this does not save the config.
        ReadBookState.refresh(false)
    }

    /** The page animation changed: the pages go back in place for it. */
    fun refreshUi() {
        binding.readView.upPageAnim()
        binding.readView.upContent()
    }

    /**
     * Both only redo the page animation and the content.
     */
    fun refreshPageStyle() = refreshUi()

    fun refreshReadStyle() = refreshUi()

    private fun curPageSelectAble() {
        // Text selection is on unless the selectText preference is false.
        val selectAble = SpUtils.getPrefBoolean(this, "selectText", true)
        binding.readView.curPage.binding.contentTextView.setSelectAble(selectAble)
    }

    // ---- window ----

    @SuppressLint("SourceLockedOrientationActivity")
    fun updateOrientation() {
        // Setting "0" leaves orientation unspecified, "1" is portrait, "2" is landscape, and any
        // other value follows the sensor.
        requestedOrientation = when (AppConfig.orientationSetting) {
            "0" -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            "1" -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "2" -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    /** The status bar hides with the menu when set to; the navigation bar likewise. */
    @Suppress("DEPRECATION")
    fun upSystemUiVisibility() {
        // The same visibility test as isMenuShowingOrSearch, without the dialog counts.
        val menuShown = binding.readMenu.visibility == View.VISIBLE ||
            binding.searchMenu.visibility == View.VISIBLE && binding.searchMenu.binding.llBottomBg.visibility == View.VISIBLE
        // The layout flags are always set, so the content lays out under the bars whether or not
        // they show.
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The bars are hidden only when no menu is shown; with a menu up, they come back.
        if (!menuShown) {
            if (ReadBookConfig.hideStatusBar) flags = flags or View.SYSTEM_UI_FLAG_FULLSCREEN
            if (ReadBookConfig.hideNavigationBar) {
                // IMMERSIVE_STICKY lets a swipe show the bars briefly without clearing the hide
                // flags.
                flags = flags or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            }
        }
        window.decorView.systemUiVisibility = flags
    }

    private fun initMasks() {
        // The masks are added to android.R.id.content after the layout, so they draw above the
        // reading view. Being non-clickable, they let touches pass through.
        val content = findViewById<FrameLayout>(android.R.id.content)!!
        eyeMaskView = View(this).apply {
            setBackgroundColor(getColor(R.color.reader_eye_mask))
            isClickable = false
        }
        nightMaskView = View(this).apply {
            setBackgroundColor(getColor(R.color.reader_night_mask))
            isClickable = false
        }
        // The night mask is added last, so it draws above the eye mask.
        content.addView(eyeMaskView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        content.addView(nightMaskView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        updateMaskVisibility()
    }

    /** The eye-care mask follows showMaskLight; the night mask follows isMaskEnabled. */
    open fun updateMaskVisibility() {
        eyeMaskView?.visibility = if (AppConfig.showMaskLight) View.VISIBLE else View.GONE
        nightMaskView?.visibility = if (AppConfig.isMaskEnabled) View.VISIBLE else View.GONE
    }

    /** The window's brightness: the system's, or the stored reading brightness. */
    fun upScreenBrightness() {
        // The system brightness is used when auto brightness is on or the brightness control is
        // hidden; both settings default to true.
        val system = SpUtils.getPrefBoolean(this, "brightnessAuto", true) ||
            !SpUtils.getPrefBoolean(this, "showBrightnessView", true)
        val params = window.attributes
        // -1 means the system value. The stored level of 0..255 becomes 0..1, raised to at least
        // 1, so 0 gives 1/255 ≈ 0.004 and 128 gives ≈ 0.502.
        params.screenBrightness = if (system) -1f else maxOf(1, AppConfig.readBrightness) / 255f
        window.attributes = params
    }

    /**
     * Keeps the screen on for the time set under keep_light after the last touch: "0" leaves it
     * to the system, "-1" keeps it on, otherwise seconds.
     */
    override fun screenOffTimerStart() {
        keepScreenJob?.cancel()
        // A missing or unparsable setting counts as 0.
        val seconds = SpUtils.getPrefString(this, "keep_light", "0")?.toIntOrNull() ?: 0
        when {
            seconds == 0 -> window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            seconds < 0 -> window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            else -> {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // For example, "30" keeps the screen on for 30 s from this call. Each call, on
                // resume or on a keep_light change, first cancels the old timer.
                keepScreenJob = launch {
                    kotlinx.coroutines.delay(seconds * 1000L)
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
        }
    }

    // ---- auto page ----

    fun autoPageStart() {
        // The guard stops a second start from launching another job.
        if (isAutoPage) return
        isAutoPage = true
        binding.readView.isAutoPage = true
        curPageIndex = 0
        binding.readMenu.upBookView()
        autoPageJob = launch {
            // Same cast requirement as in upChapterList.
            AutoPageCoroutine(this@FullBaseReadBookActivity as ReadBookActivity).start(this)
        }
    }

    fun autoPageStop() {
        // Does nothing when auto page isn't running.
        if (!isAutoPage) return
        isAutoPage = false
        binding.readView.isAutoPage = false
        autoPageJob?.cancel()
        autoPageJob = null
        curPageIndex = 0
        // ReadView is redrawn now that auto page is off.
        binding.readView.invalidate()
        binding.readMenu.upBookView()
    }

    // ---- keys and leaving ----

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume keys turn pages only when volumeKeyPage is on and nothing is open over the text;
        // down goes to the next page, up to the previous one.
        if (!isMenuShowingOrSearch() && SpUtils.getPrefBoolean(this, "volumeKeyPage", false)) {
            when (keyCode) {
                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    binding.readView.turnPage(PageDirection.NEXT)
                    return true
                }
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    binding.readView.turnPage(PageDirection.PREV)
                    return true
                }
            }
        }
        // The menu key toggles the reading menu whether or not volume paging is on.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            binding.readMenu.toggle(null)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The matching key-up is consumed under the same test, so the system sees neither half of
        // the press.
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) &&
            !isMenuShowingOrSearch() && SpUtils.getPrefBoolean(this, "volumeKeyPage", false)
        ) return true
        return super.onKeyUp(keyCode, event)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes the top layer first, in this order: drawer, reading menu, search menu, then
        // auto page. Only after those does the screen close.
        when {
            binding.chapterLayout.rootView.visibility == View.VISIBLE -> closeChapterList()
            binding.readMenu.visibility == View.VISIBLE -> binding.readMenu.runMenuOut(null)
            binding.searchMenu.visibility == View.VISIBLE -> binding.searchMenu.hideMenu { onDismiss() }
            isAutoPage -> autoPageStop()
            else -> @Suppress("DEPRECATION") super.onBackPressed()
        }
    }

    /** A book not on the shelf asks to be put there before the screen closes. */
    override fun finish() {
        val book = ReadBookState.book
        // With no book, or a book already on the shelf, the screen closes at once.
        if (book == null || ReadBookState.onShelf) {
            super.finish()
            return
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.reader_add_to_shelf)
            .setMessage(getString(R.string.reader_add_to_shelf_msg, book.name))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.addToBookshelf {
                    // finishSuper skips this override, so the dialog isn't shown again.
                    setResult(RESULT_OK)
                    finishSuper()
                }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> leaveWithoutShelf() }
            .show()
    }

    /** Leaves without the book: it is removed, then the screen closes. */
    open fun leaveWithoutShelf() {
        // The removal's callback closes through finishSuper, which does not ask again.
        viewModel.removeFromBookshelf { finishSuper() }
    }

    fun finishSuper() {
        super.finish()
    }

    companion object {
        /** Posted each minute with the time ("HH:mm"), and with the battery level on its change. */
        const val EVENT_TIME_CHANGED = "readTimeChanged"
        const val EVENT_BATTERY_CHANGED = "readBatteryChanged"
    }
}
