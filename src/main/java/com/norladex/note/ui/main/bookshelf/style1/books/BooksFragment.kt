/*
 * Shows the bookshelf: books streamed from the database for one group as a list or grid, a strip
 * of the four most recently read records, and an edit mode where books can be multi-selected for
 * removal or download. upRecyclerData collects a database flow, sorts it by a preference and feeds
 * the adapter, putting recommendBooks in its place when the shelf is empty. Selection lives in the
 * adapter's selectedUrls, and downloads are tracked in its downloadingUrls and mirrored into
 * MainActivity.pendingSources. LiveEventBus events from other screens run the same leave-edit-mode
 * steps as the toolbar buttons. A SHOW_INSERT event can call showRandomAd, which loads one
 * interstitial by configured weights; showInterstitialAd later shows the kind that adType names.
 */
package com.norladex.note.ui.main.bookshelf.style1.books

import android.content.Context
import app.books.recommend.BooksAdSdkDialogListener as AdDialogListener
import app.books.recommend.BooksInterstitialDownloadListener as BaiduInterstitialDownloadListener
import app.books.recommend.BooksInterstitialListener as BaiduInterstitialLoadListener
import app.books.recommend.BooksFullScreenAdListener as CsjFullScreenVideoListener
import app.books.recommend.BooksUnifiedInterstitialListener as GdtInterstitialListener
import app.books.recommend.BooksVideoMediaListener as GdtMediaListener
import app.books.recommend.BooksAdListener as KsInterstitialInteractionListener
import app.books.recommend.BooksKsInterstitialListener as KsInterstitialLoadListener
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.norladex.note.App
import com.norladex.note.R
import com.norladex.note.base.BaseFragment
import com.norladex.note.data.appDb
import com.norladex.note.data.bean.CustomBookBean
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.ReadRecord
import com.norladex.note.data.event.DownloadEvent
import com.norladex.note.databinding.FragmentBooksBinding
import com.norladex.note.ui.adapter.HistoryAdapter
import com.norladex.note.ui.book.audio.AudioPlayActivity
import com.norladex.note.ui.book.read.ReadBookActivity
import com.norladex.note.ui.main.MainActivity
import com.norladex.note.ui.main.MainViewModel
import com.norladex.note.utils.gone
import com.norladex.note.utils.observeEvent
import com.norladex.note.utils.visible
import com.umeng.analytics.MobclickAgent
import app.data.rule.AppConfig
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import download.BookDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.conflate
import java.util.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger as AppLog
import pro.dxys.ad.AdSdkDialog
import text.compareName
import app.theme.accentColor
import app.util2.AppPreferences
import app.util2.getPrefInt
import app.util2.toast
import app.books.recommend.RecommendDataCoroutine

/**
 * Acts as the click target for both the shelf adapter and the history adapter, so book taps, long
 * presses, search taps and history taps all come back here.
 */
class BooksFragment : BaseFragment(R.layout.fragment_books), BaseBooksAdapter.ItemClickListener,
    HistoryAdapter.HistoryClickListener {

    /**
     * The binding is taken from the fragment's current view, so it is only usable between view
     * creation and view destruction; every UI step below relies on that.
     */
    val binding by viewBinding { FragmentBooksBinding.bind(it.requireView()) }
    /**
     * Shared with the host activity, so books deleted through delBook and the bookUrls set are the
     * same ones other screens see.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Nullable but dereferenced with !! almost everywhere, so initAdapter (run from initData) must
     * have run before any click or event handler fires.
     */
    var adapter: BaseBooksAdapter<*>? = null
    lateinit var customBooks: MutableList<CustomBookBean>
    private var historyAdapter: HistoryAdapter? = null
    /**
     * Handle of the current shelf-collecting coroutine; upRecyclerData cancels it before starting
     * another so only one collector writes to the adapter.
     */
    private var upRecyclerJob: Job? = null
    /**
     * Handle of the coroutine that shows recommendations and runs RecommendDataCoroutine; each new
     * shelf emission cancels the previous one.
     */
    private var commendJob: Job? = null
    /**
     * Chooses which DAO flow upRecyclerData collects: -1 all books, -2 flowLocal, -3 flowAudio, -4
     * flowNoGroup, any other value is passed to flowByGroup as a group id.
     */
    var groupId: Long = -1L
    /**
     * Shown instead of the shelf while the shelf has no books; rows from this list have recommend
     * set, which every edit action skips.
     */
    val recommendBooks = mutableListOf<Book>()
    private val TAG = "BooksFragment"
    /**
     * Once true, later SHOW_INSERT events handled by this fragment instance do nothing.
     */
    var insertShown = false
    /**
     * Candidate ad kinds for the next showRandomAd draw: 1 UnifiedInterstitialAD, 2
     * ExpressInterstitialAd, 3 KsInterstitialAd, 4 TTFullScreenVideoAd, 6 AdSdkDialog; each draw
     * removes the kind it picks.
     */
    var adTypes = HashSet<Int>()
    /**
     * Weight per ad kind, refreshed from preferences at the start of every showRandomAd call, so
     * each id placed in adTypes by SHOW_INSERT has an entry.
     */
    private val adWeights = HashMap<Int, Int>()
    /**
     * Kind chosen by the last showRandomAd draw; showInterstitialAd branches on it, and 0 or 1
     * falls through to the UnifiedInterstitialAD branch.
     */
    var adType = 0

    var fullScreenVideoAd: TTFullScreenVideoAd? = null
    private var adNative: TTAdNative? = null
    var expressInterstitialAd: ExpressInterstitialAd? = null
    /**
     * Set before a KsInterstitialAd load; while it stays true, drawing kind 3 starts no new load.
     */
    var ksLoading = false
    var ksInterstitialAd: KsInterstitialAd? = null
    var gdtInterstitialAd: UnifiedInterstitialAD? = null
    /**
     * Checked together with gdtAdClosed in showInterstitialAd; both are reset whenever a new
     * UnifiedInterstitialAD is created.
     */
    var gdtAdReady = false
    var gdtAdClosed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The TTAdNative instance is created once per fragment and reused by every kind-4 load in
        // showRandomAd.
        adNative = TTAdSdk.getAdManager().createAdNative(requireActivity())
        // Requires the host activity to be MainActivity, otherwise the cast throws; mainActivity
        // is later dereferenced with !! when an ad is drawn.
        mainActivity = activity as MainActivity
    }

    val bookrackFileName: String = "bookrack.json"

    var mainActivity: MainActivity? = null
    override fun onResume() {
        super.onResume()
        // Reloads the reading-history strip each time the screen returns, so reads done in the
        // reader show up without a manual refresh.
        refreshHistory()
    }

    override fun onDestroy() {
        // Only the UnifiedInterstitialAD gets an explicit destroy call; the other ad objects just
        // lose their references.
        gdtInterstitialAd?.destroy()
        gdtInterstitialAd = null
        expressInterstitialAd = null
        ksInterstitialAd = null
        fullScreenVideoAd = null
        super.onDestroy()
    }

    override fun onBookClick(book: Book) {
        // In edit mode a tap toggles selection instead of opening the book; selection is keyed by
        // bookUrl, so two rows with the same URL are selected together.
        if (adapter!!.isEditMode) {
            val selectedUrls = adapter!!.selectedUrls
            val item = adapter!!.getItem(adapter!!.getItems().indexOf(book))!!
            if (selectedUrls.contains(item.bookUrl)) {
                adapter!!.selectedUrls.remove(book.bookUrl)
            } else {
                adapter!!.selectedUrls.add(book.bookUrl)
            }
            // Compares the selection count with the full item count: e.g. 5 of 5 selected gives
            // the checked icon and the first label, 4 of 5 gives the round icon and the other
            // label.
            if (adapter!!.selectedUrls.size == adapter!!.getItems().size) {
                binding.tvSelectAll.text = "全选"
                binding.ivSelectAll.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_checkbox_check)
                )
            } else {
                binding.tvSelectAll.text = "全不选"
                binding.ivSelectAll.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_round_check)
                )
            }
            // Other screens listen on SELECT_SIZE for the count; updateSelectedCount then rewrites
            // the same label and icon and also the "selected N books" text.
            LiveEventBus.get<Int>("SELECT_SIZE").post(adapter!!.selectedUrls.size)
            updateSelectedCount()
            // Notifies every row whose URL matches the tapped book so its checkbox redraws.
            adapter!!.getItems().forEach {
                if (it.bookUrl == book.bookUrl) {
                    adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(it))
                }
            }
        } else {
            // A recommended row is not on the shelf, so tapping it posts its name to GO_SEARCH
            // rather than opening a reader.
            if (book.recommend) {
                LiveEventBus.get<String>("GO_SEARCH").post(book.name)
            } else {
                // type 1 opens the audio player, every other type opens the text reader; both get
                // only the bookUrl extra.
                if (book.type == 1) {
                    val intent = Intent(requireContext(), AudioPlayActivity::class.java)
                    intent.putExtra("bookUrl", book.bookUrl)
                    startActivity(intent)
                } else {
                    val intent = Intent(requireContext(), ReadBookActivity::class.java)
                    intent.putExtra("bookUrl", book.bookUrl)
                    startActivity(intent)
                }
            }
        }
    }


    override fun onBookLongClick(book: Book) {
        // Long presses on recommended rows are ignored, so edit mode can only start from a shelf
        // book.
        if (!book.recommend) {
            val booksAdapter = adapter
            if (booksAdapter != null) {
                var hasBook = false
                // Edit mode is refused with a toast when no item is a shelf book, i.e. when the
                // grid only holds recommendations.
                booksAdapter.getItems().forEach {
                    if (!it.recommend) {
                        hasBook = true
                    }
                }
                if (!hasBook) {
                    toast("请先添加书籍到书架")
                    return
                }
                adapter!!.isEditMode = true
            }
            binding.llBookTool.visible()
            binding.llTop.gone()
            binding.llHistory.visibility = View.GONE
            // Pull-to-refresh is turned off during editing so a reload cannot replace the items
            // while a selection is being made.
            binding.refreshLayout.isEnabled = false
            // Must run after llTop is hidden, because updateTopBackground picks the edit-mode
            // header from llTop's visibility.
            updateTopBackground()
            LiveEventBus.get<Boolean>("main_show").post(true)
            // With edit mode now on, reusing onBookClick selects the long-pressed book as the
            // first selection.
            onBookClick(book)
        }

    }

    override fun initListeners() {
        // Leaving edit mode keeps selectedUrls as they are; only llCancel and CANCEL_MANAGE clear
        // them.
        binding.llFinish.setOnClickListener {
            if (adapter!!.isEditMode) {
                adapter!!.isEditMode = false
                binding.refreshLayout.isEnabled = true
                binding.llBookTool.gone()
                binding.llTop.visible()
                refreshHistory()
                updateTopBackground()
                LiveEventBus.get<Boolean>("main_show").post(false)
                binding.tvSelectAll.text = "全不选"
                binding.ivSelectAll.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_round_check
                    )
                )
            }
        }
        binding.llSelectAll.setOnClickListener {
            if (adapter!!.isEditMode) {
                // When every item is selected the button clears the selection; otherwise it
                // replaces it with all non-recommended items, and all rows are notified in both
                // cases.
                if (adapter!!.selectedUrls.size == adapter!!.getItems().size) {
                    adapter!!.selectedUrls.clear()
                    adapter!!.getItems().forEach {
                        adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(it))
                    }
                    val statusDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_round_check)

                    binding.ivSelectAll.setImageDrawable(statusDrawable)
                    binding.tvSelectAll.text = "全不选"
                } else {
                    adapter!!.selectedUrls.clear()
                    adapter!!.getItems().forEach {
                        if (!it.recommend) adapter!!.selectedUrls.add(it.bookUrl)
                    }
                    adapter!!.getItems().forEach {
                        adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(it))
                    }
                    val statusDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_checkbox_check)
                    binding.ivSelectAll.setImageDrawable(statusDrawable)

                    binding.tvSelectAll.text = "全选"
                }
                LiveEventBus.get<Int>("SELECT_SIZE").post(adapter!!.selectedUrls.size)
                updateSelectedCount()
            }

        }
        binding.llDelete.setOnClickListener {
            if (adapter!!.isEditMode) {
                toast("已移除书籍")

                // Only selected shelf books are deleted; the removed rows vanish once the database
                // flow in upRecyclerData emits the new list.
                val books = adapter!!.getItems().filter { adapter!!.selectedUrls.contains(it.bookUrl) }
                books.forEach {
                    if (!it.recommend) {
                        mainViewModel.delBook(it)
                    }
                }

                adapter!!.isEditMode = false
                binding.refreshLayout.isEnabled = true
                binding.llBookTool.gone()
                binding.llTop.visible()
                refreshHistory()
                updateTopBackground()

                binding.tvSelectAll.text = "全不选"
                binding.ivSelectAll.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_round_check
                    )
                )
                LiveEventBus.get<Boolean>("main_show").post(false)
            }
        }
        // An empty listener so taps on the empty-state view are consumed and do not reach views
        // beneath it.
        binding.viewEmpty.flEmpty.setOnClickListener { }
        binding.llDownload.setOnClickListener {
            if (adapter!!.isEditMode) {
                toast("已加入下载队列")
                val books = adapter!!.getItems().filter { adapter!!.selectedUrls.contains(it.bookUrl) }
                books.forEach {
                    if (!it.recommend) {
                        // Passes -1 as the start and the last chapter index as the end, e.g. a
                        // 120-chapter book gives start -1 and end 119.
                        val start = -1
                        val end = it.totalChapterNum - 1
                        BookDownloader.startDownload(
                            requireActivity(),
                            it, start, end
                        )
                        // The URL goes into both the adapter's downloadingUrls and
                        // MainActivity.pendingSources; the cache_status and CHANGE_DOWNLOAD
                        // handlers remove it from both.
                        adapter!!.downloadingUrls.add(it.bookUrl)
                        (requireActivity() as MainActivity).pendingSources.add(it.bookUrl)
                    }
                }
                adapter!!.isEditMode = false
                binding.refreshLayout.isEnabled = true
                binding.llBookTool.gone()
                binding.llTop.visible()

                refreshHistory()
                binding.tvSelectAll.text = "全不选"
                binding.ivSelectAll.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_round_check
                    )
                )
                updateTopBackground()
                LiveEventBus.get<Boolean>("main_show").post(false)

                // Reports the bookshelf download action to the analytics agent after the batch is
                // queued.
                MobclickAgent.onEvent(App.instance!!, "DOWNLOAD_BOOKSHELF")
            }
        }
        binding.llCancel.setOnClickListener {
            if (adapter!!.isEditMode) {
                adapter!!.isEditMode = false
                // Cancel is the toolbar path that clears the selection and broadcasts the new size
                // of 0.
                adapter!!.selectedUrls.clear()
                LiveEventBus.get<Int>("SELECT_SIZE").post(adapter!!.selectedUrls.size)
                updateSelectedCount()

                binding.refreshLayout.isEnabled = true
                binding.llBookTool.gone()
                binding.llTop.visible()

                refreshHistory()
                binding.tvSelectAll.text = "全不选"
                binding.ivSelectAll.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_round_check
                    )
                )
                updateTopBackground()
                LiveEventBus.get<Boolean>("main_show").post(false)
            }
        }
    }

    override fun initData() {
        // Order matters: the header background is set first, initAdapter creates the adapter every
        // other handler dereferences, then the first shelf load starts with recommendations
        // enabled.
        updateTopBackground()
        initAdapter()
        upRecyclerData(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {
        //主页面删除选中书籍
        observeEvent<Boolean>("MAIN_REMOVE_ALL") {
            // Each deleted book triggers upRecyclerData(true), which cancels the previous
            // collector and starts a fresh one, so the last restart is the one that remains.
            adapter!!.getItems().forEach {
                if (!it.recommend) {
                    if (adapter!!.selectedUrls.contains(it.bookUrl)) {
                        mainViewModel.delBook(it)
                        upRecyclerData(true)

                    }
                }
            }
            toast("已移除书籍")

            adapter!!.isEditMode = false
            binding.refreshLayout.isEnabled = true
            binding.llBookTool.gone()
            binding.llTop.visible()

            binding.tvSelectAll.text = "全不选"
            binding.ivSelectAll.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_round_check
                )
            )
            updateTopBackground()
            LiveEventBus.get<Boolean>("main_show").post(false)
        }
        //主页面下载选中书籍
        observeEvent<Boolean>("MAIN_DOWNLOAD_ALL") {
            MobclickAgent.onEvent(App.instance!!, "DOWNLOAD_BOOKSHELF")
            // Same download queueing as the llDownload button, applied to every selected shelf
            // book when the main page asks for it.
            adapter!!.getItems().forEach {
                if (!it.recommend) {
                    if (adapter!!.selectedUrls.contains(it.bookUrl)) {
                        val start = -1
                        val end = it.totalChapterNum - 1
                        BookDownloader.startDownload(
                            requireActivity(),
                            it, start, end
                        )
                        adapter!!.downloadingUrls.add(it.bookUrl)
                        (requireActivity() as MainActivity).pendingSources.add(it.bookUrl)

                    }
                }
            }
            toast("已加入下载队列")
            adapter!!.isEditMode = false
            binding.refreshLayout.isEnabled = true
            binding.llBookTool.gone()
            binding.llTop.visible()
            refreshHistory()

            binding.tvSelectAll.text = "全不选"
            binding.ivSelectAll.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_round_check
                )
            )
            updateTopBackground()
            LiveEventBus.get<Boolean>("main_show").post(false)
        }
        observeEvent<String>("upBookToc") {
            // Updates only the first row whose URL matches, with a payload bundle holding the key
            // refresh, so the adapter can rebind that row in part instead of in full.
            val booksAdapter = adapter!!
            for (i in 0 until booksAdapter.itemCount) {
                val book = booksAdapter.getItem(i)
                if (book != null && book.bookUrl == it) {
                    booksAdapter.notifyItemChanged(i, bundleOf("refresh" to null))
                    break
                }
            }
        }

        //刷新书架
        observeEvent<String>("bookshelfRefresh") {
            adapter!!.notifyDataSetChanged()
        }
        //图书下载到队列
        observeEvent<String>("BOOKS_ADD_DOWNLOAD") {
            adapter!!.downloadingUrls.add(it)
            (requireActivity() as MainActivity).pendingSources.add(it)

        }
        //切换源
        observeEvent<String>("CHANGE_DOWNLOAD") {
            // Only a URL currently being downloaded is affected: it is dropped from both download
            // sets and the user is told to start caching again.
            if (adapter!!.downloadingUrls.contains(it)) {
                adapter!!.downloadingUrls.remove(it)
                if ((requireActivity() as MainActivity).pendingSources.contains(it)) {
                    (requireActivity() as MainActivity).pendingSources.remove(it)
                }
                toast("由于换源，缓存已终止，请重新缓存！")
            }
        }
        //隐藏管理按钮
        observeEvent<Boolean>("CANCEL_MANAGE") {
            // The only handler that checks adapter for null, so it can arrive before initAdapter
            // without throwing; the layout is reset either way.
            if (adapter != null) {
                adapter!!.isEditMode = false
                adapter!!.selectedUrls.clear()
                LiveEventBus.get<Int>("SELECT_SIZE").post(adapter!!.selectedUrls.size)
                updateSelectedCount()
            }
            binding.llBookTool.gone()
            binding.llTop.visible()
            refreshHistory()

            binding.refreshLayout.isEnabled = true
            updateTopBackground()
            LiveEventBus.get<Boolean>("main_show").post(false)
        }

        //接收缓存结果
        observeEvent<DownloadEvent>("cache_status") {
            // Status 1 only redraws the book's row; statuses 3, 5 and 6 also drop the URL from
            // both download sets before redrawing; any other status is ignored.
            val status = it.status
            when (status) {
                1 -> {
                    adapter!!.getItems().forEach { book ->
                        if (book.bookUrl == it.book.bookUrl) {
                            adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(book))

                        }

                    }
                }

                3 -> {
                    adapter!!.downloadingUrls.remove(it.book.bookUrl)
                    if ((requireActivity() as MainActivity).pendingSources.contains(it.book.bookUrl)) {
                        (requireActivity() as MainActivity).pendingSources.remove(it.book.bookUrl)
                    }
                    adapter!!.getItems().forEach { book ->
                        if (book.bookUrl == it.book.bookUrl) {
                            adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(book))

                        }

                    }
                }

                5 -> {
                    adapter!!.downloadingUrls.remove(it.book.bookUrl)
                    if ((requireActivity() as MainActivity).pendingSources.contains(it.book.bookUrl)) {
                        (requireActivity() as MainActivity).pendingSources.remove(it.book.bookUrl)
                    }
                    adapter!!.getItems().forEach { book ->
                        if (book.bookUrl == it.book.bookUrl) {
                            adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(book))

                        }

                    }
                }

                6 -> {
                    adapter!!.downloadingUrls.remove(it.book.bookUrl)
                    if ((requireActivity() as MainActivity).pendingSources.contains(it.book.bookUrl)) {
                        (requireActivity() as MainActivity).pendingSources.remove(it.book.bookUrl)
                    }
                    adapter!!.getItems().forEach { book ->
                        if (book.bookUrl == it.book.bookUrl) {
                            adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(book))

                        }

                    }
                }
            }
        }

        observeEvent<Int>("SHOW_INSERT") {

            // Only the value 2 is handled, and only when this fragment has not marked insertShown
            // and insert ads are enabled in preferences.
            when (it) {
                2 -> {
                    if (!insertShown && AppPreferences.isOpenInsertAd(App.instance)) {
                        // While the stored booklist count is 0 no ad is shown: the fragment marks
                        // insertShown and the count is raised to 1.
                        if (AppPreferences.getInsertBooklistTimes(App.instance) == 0) {
                            insertShown = true
                            val app = App.instance
                            AppPreferences.setInsertBooklistTimes(
                                app,
                                AppPreferences.getInsertBooklistTimes(app) + 1
                            )
                        } else if (AppPreferences.getInsertBooklistTimes(App.instance) <= AppPreferences.getInsertTimes(App.instance)) {
                            adTypes = HashSet()
                            adTypes.add(1)
                            adTypes.add(3)
                            adTypes.add(2)
                            adTypes.add(4)
                            adTypes.add(6)
                            showRandomAd()
                            mainActivity!!.insertShown = true

                        }
                    }
                }
            }
        }


    }


    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // The position argument is read and discarded; only groupId is kept, and with no
            // arguments it stays -1 so all books are shown.
            it.getInt("position", 0)
            groupId = it.getLong("groupId", -1L)
        }
    }

    fun initAdapter() {
        // The same isList preference chooses both adapter class and layout manager, so the two
        // always agree; the grid uses 3 columns.
        adapter = if (AppPreferences.isList(App.instance!!)) {
            BooksAdapterList(requireActivity(), this)

        } else {
            BooksAdapterGrid(requireActivity(), this)
        }
        binding.refreshLayout.setColorSchemeColors(accentColor())
        binding.refreshLayout.setOnRefreshListener {
            // Starts a reload and hides the spinner at once, without waiting for the new data to
            // arrive.
            upRecyclerData(true)
            binding.refreshLayout.isRefreshing = false

        }
        if (AppPreferences.isList(App.instance!!)) {
            binding.rvBookshelf.layoutManager =
                LinearLayoutManager(context)
        } else {
            binding.rvBookshelf.layoutManager =
                GridLayoutManager(context, 3)
        }

        binding.rvBookshelf.adapter = adapter

    }

    fun refreshHistory() {
        launch {
            // Reads all records on the IO dispatcher and sorts them newest read first with
            // ReadTimeComparator.
            val readRecords = withContext(Dispatchers.IO) {
                appDb.readRecordDao.all.sortedWith(ReadTimeComparator)
            }
            if (readRecords.isEmpty()) {
                binding.llHistory.gone()
            } else {
                binding.llHistory.visible()
                // At most four records are shown, e.g. seven records give the first four, laid out
                // as one row of the 4-column grid.
                val history = if (readRecords.size > 4) {
                    HistoryAdapter(
                        activity,
                        readRecords.subList(0, 4)
                    )
                } else {
                    HistoryAdapter(
                        activity,
                        readRecords
                    )
                }
                // A new HistoryAdapter is built on every call and this fragment is set as its
                // click listener.
                historyAdapter = history
                history.setOnClick(this@BooksFragment)
                binding.rvHistory.layoutManager =
                    GridLayoutManager(context, 4)
                binding.rvHistory.adapter = historyAdapter
            }
        }

    }

    object BookNameComparator : Comparator<Book> {
        override fun compare(c1: Book, c2: Book): Int {
            // Ordering of names is delegated to compareName.
            return compareName(c1.name, c2.name)
        }
    }

    object BookOrderComparator : Comparator<Book> {
        override fun compare(c1: Book, c2: Book): Int {
            // Ascending by the order field, so smaller values come first.
            return compareValues(c1.order, c2.order)
        }
    }

    object BookLatestComparator : Comparator<Book> {
        override fun compare(c1: Book, c2: Book): Int {
            // Arguments are swapped, so the newest latestChapterTime comes first.
            return compareValues(c2.latestChapterTime, c1.latestChapterTime)
        }
    }

    object BookDurComparator : Comparator<Book> {
        override fun compare(c1: Book, c2: Book): Int {
            // Arguments are swapped, so the most recent durChapterTime comes first; used when the
            // sort preference is 0 or unknown.
            return compareValues(c2.durChapterTime, c1.durChapterTime)
        }
    }

    fun updateSelectedCount() {
        // Same all-selected test as onBookClick, e.g. 3 of 3 gives the checked icon.
        val statusDrawable: Drawable? = if (adapter!!.selectedUrls.size == adapter!!.getItems().size) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_checkbox_check)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_round_check)

        }
        if (adapter!!.selectedUrls.size == adapter!!.getItems().size) {
            binding.tvSelectAll.text = "全选"
            binding.ivSelectAll.setImageDrawable(statusDrawable)

        } else {
            binding.tvSelectAll.text = "全不选"
            binding.ivSelectAll.setImageDrawable(statusDrawable)

        }
        // The count covers selectedUrls, which may include URLs no longer among the items.
        binding.tvSelectedCount.text = "已选择" + adapter!!.selectedUrls.size + "本书"
    }

    fun updateTopBackground() {
        // Visibility of llTop stands for edit mode: visible means normal mode with a day or night
        // header, hidden means the edit header.
        if (binding.llTop.isVisible) {
            if (AppConfig.isNightTheme) {
                binding.llHeader.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_bookshelf_header_night)
            } else {
                binding.llHeader.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_bookshelf_header_day)
            }
        } else {
            binding.llHeader.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_edit_bookshelf)
        }
    }

    object ReadTimeComparator : Comparator<ReadRecord> {
        override fun compare(c1: ReadRecord, c2: ReadRecord): Int {
            // Swapped arguments give newest readTime first, so the history strip starts with the
            // most recent read.
            return compareValues(c2.readTime, c1.readTime)
        }
    }

    override fun isInBookshelf(bookUrl: String): Boolean {
        // Answers from the view model's bookUrls, so the adapter can tell shelf books from others.
        return mainViewModel.bookUrls.contains(bookUrl)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun upRecyclerData(refreshCommend: Boolean) {
        // Cancelling first keeps one collector alive, so repeated calls from refresh, events or
        // init do not stack flows updating the adapter.
        upRecyclerJob?.cancel()
        upRecyclerJob = launch {
            val bookshelfFlow = when (groupId) {
                -1L -> appDb.bookDao.flowAll()
                -2L -> appDb.bookDao.flowLocal()
                -3L -> appDb.bookDao.flowAudio()
                -4L -> appDb.bookDao.flowNoGroup()
                else -> appDb.bookDao.flowByGroup(groupId)
            }
            // conflate lets a slow collector skip intermediate emissions and handle only the
            // newest book list.
            bookshelfFlow.conflate().map { books ->
                when (getPrefInt("bookshelfSort")) {
                    1 -> books.sortedWith(BookLatestComparator)
                    2 -> books.sortedWith(BookNameComparator)
                    3 -> books.sortedWith(BookOrderComparator)
                    else -> books.sortedWith(BookDurComparator)
                }
            }.catch {
                // A failure is logged under a fixed message and ends the flow, so the shelf stops
                // updating until upRecyclerData is called again.
                AppLog.put("书架更新出错", it)
            }.collect { booksBean ->

                if (refreshCommend) {
                    adapter!!.setItems(booksBean)
                    adapter!!.notifyDataSetChanged()
                    commendJob?.cancel()
                    commendJob = this@BooksFragment.launch {
                        // Recommendations are only shown when the new list has no books;
                        // RecommendDataCoroutine then loads whether or not the shelf is empty.
                        if (adapter!!.getItems().isEmpty() && recommendBooks.isNotEmpty()) {
                            adapter!!.setItems(recommendBooks.toList())
                            adapter!!.notifyDataSetChanged()
                        }
                        // Picks from extraData/bookrack.json while the shelf is empty.
                        RecommendDataCoroutine(this@BooksFragment).load()
                    }

                } else {
                    // Without the flag an empty shelf is replaced by recommendBooks only when some
                    // exist; otherwise the adapter keeps its previous items.
                    if (booksBean.isNotEmpty()) {
                        adapter!!.setItems(booksBean)
                        adapter!!.notifyDataSetChanged()
                    } else {
                        if (recommendBooks.isNotEmpty()) {
                            val list = ArrayList(booksBean)
                            // 添加推荐书籍列表
                            list.addAll(recommendBooks)
                            adapter!!.setItems(list)
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                }

                // URLs stored under download_url in the device preferences are put back into both
                // download sets on every emission; both sets are sets, so repeats add nothing new.
                val stringSet = requireActivity().getSharedPreferences("device", Context.MODE_PRIVATE).getStringSet(
                    "download_url",
                    HashSet<String>()
                )
                if (!stringSet!!.isEmpty()) {
                    for (bs in requireActivity().getSharedPreferences("device", Context.MODE_PRIVATE)
                        .getStringSet("download_url", HashSet<String>())!!) {
                        (requireActivity() as MainActivity).pendingSources.add(bs)
                        adapter!!.downloadingUrls.add(bs)
                        adapter!!.notifyDataSetChanged()
                    }
                }


            }
        }

    }

    override fun onSearchClick() {
        // An empty query is posted to GO_SEARCH, so the search screen opens with no term.
        LiveEventBus.get<String>("GO_SEARCH").post("")
    }


    fun showRandomAd() {
        //广点通插屏广告权重
        val qf = AppPreferences.getSmoInsertProbability(activity)
        //快手插屏广告权重
        val ks = AppPreferences.getKsInsertProbability(activity)
        //百度插屏广告权重
        val cs1 = AppPreferences.getBdInsertProbability(activity)
        //穿山甲全屏视频广告权重
        val cs2 = AppPreferences.getCsjInsertProbability(activity)
        //弹窗广告权重
        val web = AppPreferences.getAd1InsertProbability(activity)

        // Weights are written for all five ids before any draw, so each id placed in adTypes by
        // SHOW_INSERT has a weight.
        adWeights[1] = qf
        adWeights[3] = ks
        adWeights[2] = cs1
        adWeights[4] = cs2
        adWeights[6] = web

        // A kind with weight 0 is removed from the candidates so it can never be drawn.
        if (qf == 0) {
            adTypes.remove(1)
        }
        if (ks == 0) {
            adTypes.remove(3)
        }
        if (cs1 == 0) {
            adTypes.remove(2)
        }
        if (cs2 == 0) {
            adTypes.remove(4)
        }
        if (web == 0) {
            adTypes.remove(6)
        }
        var totalWeight = 0
        for (id in adTypes) {
            totalWeight += adWeights[id]!!
        }
        // With every weight 0, or no candidates left, nothing is loaded and adType keeps its old
        // value.
        if (totalWeight == 0) {
            return
        }
        val random = Random()
        // Draws a number from 1 to totalWeight inclusive, since nextInt's bound is exclusive.
        val rand = random.nextInt(totalWeight) + 1
        var randAdId = 0
        var weight = 0
        // Walks the candidates in the set's iteration order, giving each a range of its weight:
        // with weights 10, 20, 30 and rand 25, the first covers 1 to 10, the second 11 to 30, so
        // the second is chosen.
        for (id in adTypes) {
            if (rand > weight && rand <= weight + adWeights[id]!!) {
                randAdId = id
                break
            }
            weight += adWeights[id]!!
        }
        when (randAdId) {
            2 -> {
                // The drawn kind is removed from adTypes, so a later draw before adTypes is
                // cleared cannot pick it again.
                adTypes.remove(2)
                adType = 2
                // Loading is asynchronous; the listener classes receive this fragment and can
                // reach its fields and showInterstitialAd.
                expressInterstitialAd = ExpressInterstitialAd(activity, "YOUR_BAIDU_AD_PLACE_ID").apply {
                    setLoadListener(BaiduInterstitialLoadListener(this@BooksFragment))
                    setDownloadListener(BaiduInterstitialDownloadListener(this@BooksFragment))
                    load()
                }
            }

            3 -> {
                adTypes.remove(3)
                adType = 3
                if (!ksLoading) {
                    ksLoading = true
                    ksInterstitialAd = null
                    // The scene is built with id 0L, and the previous KsInterstitialAd reference
                    // is dropped before loading.
                    val scene = KsScene.Builder(0L).build()
                    KsAdSDK.getLoadManager()!!.loadInterstitialAd(
                        scene,
                        KsInterstitialLoadListener(this@BooksFragment)
                    )
                }
            }

            4 -> {
                adTypes.remove(4)
                adType = 4
                // Requests a full-screen video with an accepted express view size of 500 by 500;
                // the result arrives in the listener, not here.
                val adSlot = AdSlot.Builder()
                    .setCodeId("YOUR_CSJ_CODE_ID")
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setExpressViewAcceptedSize(500f, 500f)
                    .build()
                adNative?.loadFullScreenVideoAd(adSlot,
                    CsjFullScreenVideoListener(this@BooksFragment)
                )
            }

            6 -> {
                adTypes.remove(6)
                adType = 6
                // The dialog is shown at once without a separate load step, and this path also
                // marks the activity's insertShown.
                AdSdkDialog(
                    requireActivity(), 360,
                    AdDialogListener(this@BooksFragment)
                ).show()
                mainActivity!!.insertShown = true
            }

            else -> {
                adTypes.remove(1)
                adType = 1
                gdtAdReady = false
                // Any previous UnifiedInterstitialAD is closed and destroyed before a new one is
                // created, and both readiness flags are reset.
                gdtInterstitialAd?.let {
                    it.close()
                    gdtInterstitialAd!!.destroy()
                }
                gdtAdClosed = false
                gdtInterstitialAd = UnifiedInterstitialAD(
                    activity,
                    "YOUR_GDT_POS_ID",
                    GdtInterstitialListener(this@BooksFragment)
                )
                gdtInterstitialAd?.let {
                    // An empty negative-feedback listener is set before the media listener and the
                    // load request.
                    it.setNegativeFeedbackListener { }
                    it.setMediaListener(GdtMediaListener(this@BooksFragment))
                    it.loadAD()
                }
            }
        }

    }

    companion object {
        @JvmStatic
        fun showInterstitialAd(fg: BooksFragment) {
            // Shows the ad loaded for the kind in adType, so it has to follow the matching
            // showRandomAd load; if that ad object is still null nothing is shown.
            if (fg.adType == 3) {
                val playConfig: KsVideoPlayConfig = KsVideoPlayConfig.Builder().videoSoundEnable(
                    true
                ) // 广告是否有声
                    .showLandscape(
                        fg.requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    ) // 是否支持显示在横屏
                    .build()

                fg.ksInterstitialAd?.let {
                    it.setAdInteractionListener(KsInterstitialInteractionListener(fg))
                    fg.ksInterstitialAd!!.showInterstitialAd(fg.activity, playConfig)
                }
            } else if (fg.adType == 2) {
                fg.expressInterstitialAd?.show(fg.activity)
            } else if (fg.adType == 4) {
                fg.fullScreenVideoAd?.let {
                    it.showFullScreenVideoAd(
                        fg.activity,
                        TTAdConstant.RitScenes.GAME_GIFT_BONUS, null
                    )
                    // The video reference is cleared after showing, so a second call does not show
                    // the same ad again.
                    fg.fullScreenVideoAd = null
                }
            } else {
                fg.gdtInterstitialAd?.let {
                    // Shown only when the ad reports itself valid, is ready and has not been
                    // closed, the two flags being reset on each new load in showRandomAd.
                    if (it.isValid && !fg.gdtAdClosed && fg.gdtAdReady) {
                        fg.gdtInterstitialAd!!.show()
                    }
                }
            }
            // Clears the candidates whatever happened, so a later showRandomAd has nothing to draw
            // until SHOW_INSERT fills adTypes again.
            fg.adTypes.clear()
        }
    }
}
