/*
 * Runs a full-height bottom-sheet book search: the keyword chips, the history list and a paged
 * result list feed a shared SearchViewModel. onViewCreated wires the lists, the click handlers and
 * the collectors, onResume refills the random keyword chips, and search(key) resets the results
 * before the model starts a new query. Every coroutine started with launch runs in scope, and
 * onDestroy cancels each job and then the scope. Several fields and accessors are public so that
 * the external listener and collector classes can reach the binding, the adapters and the model.
 */
package com.norladex.note.ui.book.search

import actions.IconClickListener
import kotlin.reflect.KProperty
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import app.ui.click.PrimaryClickListener
import app.ui.click.SecondaryClickListener
import app.ui.click.ViewClickListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norladex.note.App
import com.norladex.note.data.bean.CustomBookBean
import com.norladex.note.data.entities.BookHidden
import com.norladex.note.data.entities.BookSource
import com.norladex.note.databinding.ActivityBookSearchSheetBinding
import com.norladex.note.ui.book.info.BookInfoActivity
import com.norladex.note.ui.book.source.manage.BookSourceSearchAdapter
import com.norladex.note.ui.main.MainActivity
import com.norladex.note.ui.widget.recycler.LoadMoreView
import com.norladex.note.utils.applyRecyclerStyle
import com.norladex.note.utils.hide
import com.norladex.note.utils.hideKeyboard
import com.norladex.note.utils.show
import app.coroutine.newScope
import groupdialog.ListComparator
import app.ui.handlers.ActionClickListener
import handlers.OptionClickListener
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.Random
import json.JsonParser
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.norladex.note.R
import search.helpers.HiddenBooksCollector
import searchhelpers.HotWordsLoader
import searchhelpers.InitCollector
import search.helpers.SearchEditorActionListener
import searchhelpers.SearchKeyLoader
import search.helpers.SearchResultsCollector
import searchhelpers.SearchStateObserver
import search.helpers.SearchTextWatcher
import app.bookinfo.tasks.MultiActionClickListener
import app.theme.themeColor
import app.util.DensityUtils
import app.listener.ViewClickHandler

class SearchFragment : BottomSheetDialogFragment(), HistoryKeySheetAdapter.Callback2,
    HotWordKeyAdapter.Callback2, AuthorKeyAdapter.Callback2, SearchAdapter.Callback,
    BookSourceSearchAdapter.Callback, CoroutineScope {

    companion object {
        /** The fragment's delegated properties; the click handlers read it (under both names). */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(SearchFragment::binding)

        @JvmField
        val properties: Array<KProperty<Any?>> = delegatedProperties
    }

    /**
     * The binding is only valid while the view exists, so the accessors below must not be called
     * before onViewCreated or after the view is destroyed.
     */
    val binding by viewBinding(ActivityBookSearchSheetBinding::bind)
    val viewModel: SearchViewModel by viewModels()
    var searchKey = ""
    val disposables = CompositeDisposable()
    /**
     * The adapters are lazy so that requireContext and requireActivity are first called only after
     * the fragment is attached.
     */
    val historyKeyAdapter by lazy { HistoryKeySheetAdapter(this, this).apply { setHasStableIds(true) } }
    val hotWordKeyAdapter by lazy { HotWordKeyAdapter(this, this).apply { setHasStableIds(true) } }
    val authorKeyAdapter by lazy { AuthorKeyAdapter(this, this).apply { setHasStableIds(true) } }
    val loadMoreView by lazy { LoadMoreView(requireContext(), null) }
    val bookSourceAdapter by lazy { BookSourceSearchAdapter(requireActivity(), this) }
    val searchAdapter by lazy { SearchAdapter(requireActivity(), this) }
    var keyLoadJob: Job? = null
    var initJob: Job? = null
    var resultJob: Job? = null
    var hiddenBooks: List<BookHidden> = ArrayList()
    /**
     * Read by updateSelectAllText to pick the label and icon, and written by updateSelectAllState.
     */
    @JvmField
    var allSelected = false
    val scope = newScope()
    /**
     * Delegating to scope means each bare launch in this class belongs to scope and ends when
     * onDestroy cancels it.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun openBookInfo(name: String, author: String) {
        val intent = Intent(requireContext(), BookInfoActivity::class.java)
        intent.putExtra("name", name)
        intent.putExtra("author", author)
        startActivity(intent)
    }

    fun resultAdapter(): SearchAdapter {
        return searchAdapter
    }

    fun sheetBinding(): ActivityBookSearchSheetBinding {
        return binding
    }

    fun sourceAdapter(): BookSourceSearchAdapter {
        return bookSourceAdapter
    }

    fun searchModel(): SearchViewModel{
        return viewModel
    }

    /**
     * The label and icon both switch on allSelected, so callers set that flag first and then call
     * this.
     */
    fun updateSelectAllText() {
        sheetBinding().tvAll.text = if (allSelected) "全选" else "全不选"
        sheetBinding().ivAll.setImageDrawable(
            if (allSelected) ContextCompat.getDrawable(requireContext(), R.drawable.ic_select_all_checked)
            else ContextCompat.getDrawable(requireContext(), R.drawable.ic_select_all_unchecked)
        )
    }

    fun showSearching() {
        sheetBinding().refreshProgressBar.setAutoLoading(true)
        sheetBinding().refreshProgressBar.show()
        sheetBinding().nsv.hide()
        sheetBinding().llResult.show()
        sheetBinding().fbStop.show()
        sheetBinding().fbStop.text = "正在搜索中，点此停止"
    }

    /**
     * Order matters: the old results are cleared and the result panel is shown before the model
     * query starts, so rows from an earlier query never mix with new ones.
     */
    fun search(key: String) {
        searchKey = key
        sheetBinding().etSearch.setText(key)
        resultAdapter().setItems(null)
        resultAdapter().notifyDataSetChanged()
        sheetBinding().llResult.show()
        sheetBinding().nsv.hide()
        sheetBinding().llDefault.show()
        sheetBinding().llSourceSet.hide()
        // Inside run the view model is the implicit receiver, so execute and search resolve to its
        // members and the inner search call does not recurse into this method.
        searchModel().run {
            execute(block = SearchKeyLoader(key))
            search(key)
        }
        // showSearching runs after the query starts and switches the progress bar and stop button
        // into the searching state.
        showSearching()
        sheetBinding().etSearch.clearFocus()
        sheetBinding().etSearch.hideKeyboard()
    }

    override fun onKeySelected(key: String) {
        // A chip tap runs the same search path as typing and submitting a key, but in a coroutine
        // on scope.
        launch {
            search(key)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.SearchSheetDialog)
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_book_search_sheet, container, false)
    }

    /**
     * The jobs are cancelled before the scope itself, and the host must be MainActivity or the
     * cast throws.
     */
    override fun onDestroy() {
        disposables.dispose()
        keyLoadJob?.cancel()
        initJob?.cancel()
        resultJob?.cancel()
        scope.cancel()
        (requireActivity() as MainActivity).binding.contentMain.vMask.hide()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Both asset files are read again on every resume, so the chips show a new random set each
        // time the sheet comes back.
        val str = String(
            App.instance().assets.open("extraData${File.separator}search_book.json")
                .use { it.readBytes() }, Charsets.UTF_8
        )
        val tagsList = JsonParser.parseArray(str, CustomBookBean::class.java)
        // Six distinct indices are drawn, so each asset list needs at least six entries for the
        // picks to be unique.
        hotWordKeyAdapter.setItems(randomIndices(6, tagsList.size).map { tagsList[it].title })
        val str2 = String(
            App.instance().assets.open("extraData${File.separator}search_author.json")
                .use { it.readBytes() }, Charsets.UTF_8
        )
        val tagsList2 = JsonParser.parseArray(str2, CustomBookBean::class.java)
        authorKeyAdapter.setItems(randomIndices(6, tagsList2.size).map { tagsList2[it].author })
        // Cancelling first keeps only one HotWordsLoader running when onResume repeats.
        keyLoadJob?.cancel()
        keyLoadJob = launch(block = HotWordsLoader(this))
    }

    override fun onStart() {
        super.onStart()
        // The bottom sheet container is required; a missing one fails here.
        dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!.apply {
            background = ColorDrawable(Color.TRANSPARENT)
            // For example, on a 2000 px screen with 78 dp equal to 234 px, the sheet is 1766 px
            // tall.
            layoutParams?.height =
                DensityUtils.getScreenHeight(requireActivity()) - DensityUtils.dp2px(requireContext(), 78.0)
            // Assigning the params back goes through View.setLayoutParams, which requests a new
            // layout so the changed height takes effect.
            layoutParams = layoutParams
            BottomSheetBehavior.from(this).apply {
                // A peek height equal to the screen height, together with STATE_EXPANDED, opens
                // the sheet fully instead of partly.
                peekHeight = DensityUtils.getScreenHeight(requireActivity())
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancelling earlier jobs before relaunching keeps a recreated view from running two
        // collectors at once.
        initJob?.cancel()
        initJob = launch(block = InitCollector(this))
        sheetBinding().rvHot.applyRecyclerStyle(themeColor(this))

        sheetBinding().rvHot.layoutManager = FlexboxLayoutManager(requireContext())
        sheetBinding().rvHot.adapter = hotWordKeyAdapter
        sheetBinding().rvRenqi.applyRecyclerStyle(themeColor(this))

        sheetBinding().rvRenqi.layoutManager = FlexboxLayoutManager(requireContext())
        sheetBinding().rvRenqi.adapter = authorKeyAdapter
        sheetBinding().rvHistoryKey.applyRecyclerStyle(themeColor(this))

        sheetBinding().rvHistoryKey.layoutManager = LinearLayoutManager(requireContext())
        sheetBinding().rvHistoryKey.adapter = historyKeyAdapter

        sheetBinding().recyclerView.applyRecyclerStyle(themeColor(this))
        sheetBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        sheetBinding().recyclerView.adapter = resultAdapter()

        // New rows inserted at, or moved to, position 0 would otherwise appear above the visible
        // area, so the list jumps back to the top.
        resultAdapter().registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (positionStart == 0) {
                    sheetBinding().recyclerView.scrollToPosition(0)
                }
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                if (toPosition == 0) {
                    sheetBinding().recyclerView.scrollToPosition(0)
                }
            }
        })
        sheetBinding().recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the list reaches its bottom.
                if (!recyclerView.canScrollVertically(1) && (!searchModel().isLoading &&
                            searchModel().keyword.isNotEmpty() && loadMoreView.hasMore)
                ) {
                    searchModel().search("")
                }
            }
        })
        sheetBinding().etSearch.run {
            clearFocus()
            setOnEditorActionListener(SearchEditorActionListener(this@SearchFragment))
        }
        sheetBinding().ivSearch.setOnClickListener(IconClickListener(this@SearchFragment, 8))
        sheetBinding().fbStop.setOnClickListener(MultiActionClickListener(this@SearchFragment, 7))
        resultJob?.cancel()
        resultJob = launch { HiddenBooksCollector(this@SearchFragment).collect() }


        // launchWhenStarted suspends this collector while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted { SearchResultsCollector(this@SearchFragment).collect() }
        searchModel().loadingState.observe(this, SearchStateObserver(this))
        sheetBinding().ivEdit.setOnClickListener(ViewClickHandler(this, 7))
        sheetBinding().tvSure.setOnClickListener(SecondaryClickListener(this, 9))
        sheetBinding().llSelect.setOnClickListener(ViewClickListener(this, 9))
        sheetBinding().ivClose.setOnClickListener(PrimaryClickListener(this, 9))
        sheetBinding().llAll.setOnClickListener(ActionClickListener(this, 11))
        sheetBinding().ivDelete.setOnClickListener(OptionClickListener(this, 10))
        sheetBinding().etSearch.addTextChangedListener(SearchTextWatcher(this))
        // The arguments bundle must exist, and a blank or absent key skips the automatic search.
        arguments!!.getString("BUNDLE_SEARCH")
            ?.takeUnless { it.isBlank() }
            ?.let {
                // Posting to the list delays the search until after the current layout pass, when
                // the views are attached.
                sheetBinding().recyclerView.post { search(it) }
            }
    }

    /**
     * Builds count distinct random indices in the range 0 until bound by drawing each slot and
     * redrawing it whenever it matches an earlier slot. For example, with count 3 and bound 5,
     * draws of 2, 2, 4, 1 give 2, 4, 1, because the second 2 is replaced. A bound of 0 makes
     * Random.nextInt throw IllegalArgumentException.
     */
    fun randomIndices(count: Int, bound: Int): IntArray {
        val random = Random()
        val indices = IntArray(count)
        var i = 0
        while (i < count) {
            indices[i] = random.nextInt(bound)
            for (j in 0 until i) {
                if (indices[i] == indices[j]) {
                    // Duplicate index: draw this slot again.
                    i--
                    break
                }
            }
            // After a duplicate the decrement and this increment cancel out, so the same slot is
            // drawn again.
            i++
        }
        return indices
    }

    /**
     * The model applies the change, and only the row of the first passed source is redrawn, found
     * by its index in the adapter's items.
     */
    override fun update(vararg bookSource: BookSource) {
        searchModel().update(*bookSource)
        sourceAdapter().notifyItemChanged(sourceAdapter().items.indexOf(bookSource[0]))
    }

    override fun onSearchCleared() {
    }

    /**
     * Counts the adapter items that are also in the selected set and compares that count with
     * itemCount. With 5 items and 5 of them selected, allSelected becomes true, while 4 selected
     * gives false.
     */
    override fun updateSelectAllState() {
        val adapter = sourceAdapter()
        val selection = ArrayList<BookSource>()
        adapter.items.map {
            if (adapter.selected.contains(it)) {
                selection.add(it)
            }
        }
        allSelected = selection.sortedWith(ListComparator<BookSource>()).size == sourceAdapter().itemCount
        updateSelectAllText()
    }
}
