/*
 * Lists the books of one category, fetched batch by batch from BookRemote, with four sort tabs:
 * hot, new, over and reputation. The category name and gender arrive as intent extras in initView
 * and are read later in initListener, which builds the recycler view, its load-more footer and the
 * item click that opens the book details screen. Each sort tab sets sortType, restyles the tabs,
 * empties the list and resets the offset before loading again. The load-more listener calls
 * loadBooks with the current offset, and fetched books are appended to one shared list that is
 * handed whole to the adapter after each answer.
 */
package com.norladex.note.ui.main.fenlei

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norladex.note.R
import com.norladex.note.base.BaseActivity
import com.norladex.note.data.entities.SearchBook
import com.norladex.note.databinding.ActivityTypeBinding
import com.norladex.note.ui.book.info.BookInfoActivity as BookDetailActivity
import com.norladex.note.utils.invisible
import com.norladex.note.utils.visible
import app.data.rule.AppConfig
import app.data.rule.BookRemote
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import observer.BaseObserver

class FenLeiChildActivity : BaseActivity<ActivityTypeBinding>() {
    companion object {
        /** The first index (the click handlers read it). */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Item offset, not a page number: it grows by the size of each answer, so two full answers of
     * 20 make it 40, and every sort change resets it to 0.
     */
    @JvmField var page = 0
    /**
     * Number of books asked for in each request.
     */
    private val pageSize = 20
    /**
     * Holds the live request so that the next loadBooks and onDestroy can cancel it.
     */
    private val disposables = CompositeDisposable()
    /**
     * All books loaded so far for the current sort, in arrival order.
     */
    private val books = ArrayList<SearchBook>()
    lateinit var adapter: SubCategoryAdapter
    private lateinit var footerView: View

    private var gender: String = "male"
    @JvmField var sortType: String = "hot"
    private var categoryName: String = ""
    private val keyword: String = ""
    private val nameKey = "name"
    private val genderKey = "gender"

    private val bindingLazy by lazy {
        ActivityTypeBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): ActivityTypeBinding = bindingLazy

    /**
     * categoryName and gender must be set here before initListener reads them for the title, the
     * tab visibility and the request.
     */
    override fun initView() {
        categoryName = intent.getStringExtra(nameKey).toString()
        gender = intent.getStringExtra(genderKey).toString()
    }

    override fun initObserver() {
        getViewBinding().btnBack.setOnClickListener {
            finish()
        }
        // All four tab handlers follow the same order: set sortType, restyle, clear the list,
        // reset the offset, then load, so the new answer lands in an empty list from offset 0.
        getViewBinding().tvHot.setOnClickListener {
            sortType = "hot"
            updateSortTabs(sortType)
            books.clear()
            page = 0
            loadBooks()
        }
        getViewBinding().tvXinshu.setOnClickListener {
            sortType = "new"
            updateSortTabs(sortType)
            books.clear()
            page = 0
            loadBooks()
        }
        getViewBinding().tvOver.setOnClickListener {
            sortType = "over"
            updateSortTabs(sortType)
            books.clear()
            page = 0
            loadBooks()
        }
        getViewBinding().tvReputation.setOnClickListener {
            sortType = "reputation"
            updateSortTabs(sortType)
            books.clear()
            page = 0
            loadBooks()
        }
    }

    override fun initListener() {
        getViewBinding().tvTitle.text = "$categoryName"
        // Night mode swaps the back button background.
        if (AppConfig.isNightMode()) {
            getViewBinding().ivBack.background = resources.getDrawable(R.drawable.bg_sort_tab_left)
        } else {
            getViewBinding().ivBack.background = resources.getDrawable(R.drawable.selector_of_iv_back)
        }
        // For female readers in these two categories the new-books tab is hidden; in every other
        // case it is shown.
        if (gender == "female" && (categoryName == "青春校园" || categoryName == "同人")) {
            getViewBinding().tvXinshu.invisible()
        } else {
            getViewBinding().tvXinshu.visible()
        }
        updateSortTabs(sortType)

        adapter = SubCategoryAdapter(this)
        getViewBinding().recyclerView.setupAdapter(adapter, LinearLayoutManager(this))
        // The load-more footer is kept in a field and passed to the recycler view, together with a
        // loading view, as its state views.
        footerView = LayoutInflater.from(this).inflate(R.layout.layout_pull_to_load_more, null)
        getViewBinding().recyclerView.setStateViews(
            LayoutInflater.from(this).inflate(R.layout.layout_loading, null),
            footerView
        )
        adapter.setItemClickListener { book ->
            val intent = Intent(this, BookDetailActivity::class.java)
            intent.putExtra("bookIsNoteBook",0)
            intent.putExtra("bookUrl", book.bookUrl)
            // The details screen finds a book by name and author.
            intent.putExtra("name", book.name)
            intent.putExtra("author", book.author)
            startActivity(intent)
        }
        // Each load-more request asks for the next batch from the current offset.
        getViewBinding().recyclerView.setLoadMoreListener {
            loadBooks()
        }
        loadBooks()
    }

    fun loadBooks() {
        // A request still in flight belongs to the list before a sort change; only the newest
        // answer reaches the list.
        disposables.clear()
        // The category 体育 is requested under the name 竞技, and every other name is sent unchanged.
        BookRemote.getInstance().fetchCategoryBooks(gender, sortType,
            if (categoryName == "体育") "竞技" else categoryName,
            keyword, page, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<SearchBook>>() {
                override fun onSubscribe(d: Disposable) {
                    // Added so that the next loadBooks or onDestroy can cancel it.
                    disposables.add(d)
                }

                override fun onNext(bean: List<SearchBook>) {
                    // An empty answer leaves the list and the offset alone and only updates the
                    // refresh and load-more states, passing true as the first argument; a
                    // non-empty answer passes false.
                    if (bean.isEmpty()) {
                        getViewBinding().recyclerView.setLoadMoreState(true, true)
                        getViewBinding().recyclerView.setRefreshState(true, true)
                    } else {
                        getViewBinding().recyclerView.setRefreshState(false, true)
                        getViewBinding().recyclerView.setLoadMoreState(false, true)
                        // The new books are appended, the offset advances by their count, and the
                        // whole list goes to the adapter.
                        books.addAll(bean)
                        page += bean.size
                        adapter.updateBooks(1, books)
                    }
                }

                // On error the list and the offset are left unchanged; the footer offers the
                // page again.
                override fun onError(e: Throwable) {
                    getViewBinding().recyclerView.setRefreshState(false, false)
                    getViewBinding().recyclerView.setLoadMoreState(false, false)
                }
            })
    }

    /**
     * Colours the chosen tab with the dark primary colour and its own selected background and
     * resets the other three; a value outside the four sorts changes nothing.
     */
    fun updateSortTabs(sort: String){
        when(sort) {
            "hot"->{
                getViewBinding().tvHot.setTextColor(resources.getColor(R.color.theme_color_primary_dark))
                getViewBinding().tvXinshu.setTextColor(resources.getColor(R.color.theme_text_color_primary_light))
                getViewBinding().tvOver.setTextColor(resources.getColor(R.color.theme_text_color_primary_light))
                getViewBinding().tvReputation.setTextColor(resources.getColor(R.color.theme_text_color_primary_light))
                // The hot tab uses the left selected background, the new and over tabs the middle
                // one, and the reputation tab the right one.
                getViewBinding().tvHot.background = resources.getDrawable(R.drawable.bg_sort_tab_left_selected)
                getViewBinding().tvXinshu.background = resources.getDrawable(R.drawable.bg_sort_tab_left)
                getViewBinding().tvOver.background = resources.getDrawable(R.drawable.bg_sort_tab_left)
                getViewBinding().tvReputation.background = resources.getDrawable(R.drawable.bg_sort_tab_left)
            }
            "new"->{
                getViewBinding().tvHot.setTextColor(resources.getColor(R.color.theme_text_color_primary_light))
                getViewBinding().tvXinshu.setTextColor(resources.getColor(R.color.theme_color_primary_dark))
                getViewBinding().tvOver.setTextColor(resources.getColor(R.color.theme_text_color_primary_light))
                getViewBinding().tvReputation.setTextColor(resources.getColor(R.color.theme_text_color_primary_light))
                getViewBinding().tvHot.background = resources.getDrawable(R.drawable.bg_sort_tab_left)
                getViewBinding().tvXinshu.background = resources.getDrawable(R.drawable.bg_sort_tab_middle)
                getViewBinding().tvOver.background = resources.getDrawable(R.drawable.bg_sort_tab_left)
                getViewBinding().tvReputation.background = resources.getDrawable(R.drawable.bg_sort_tab_left)
            }
            "over"->{
                getViewBinding().tvHot.setTextColor(resources.getColor(R.color.theme_text_color_primary_light))
                getViewBinding().tvXinshu.setTextColor(resources.getColor(R.color.theme_text_color_primary_light))
                getViewBinding().tvOver.setTextColor(resources.getColor(R.color.theme_color_primary_dark))
                getViewBinding().tvReputation.setTextColor(resources.getColor(R.color.theme_text_color_primary_light))
                getViewBinding().tvHot.background = resources.getDrawable(R.drawable.bg_sort_tab_left)
                getViewBinding().tvXinshu.background = resources.getDrawable(R.drawable.bg_sort_tab_left)
                getViewBinding().tvOver.background = resources.getDrawable(R.drawable.bg_sort_tab_middle)
                getViewBinding().tvReputation.background = resources.getDrawable(R.drawable.bg_sort_tab_left)
            }
            "reputation"->{
                getViewBinding().tvHot.setTextColor(resources.getColor(R.color.theme_text_color_primary_light))
                getViewBinding().tvXinshu.setTextColor(resources.getColor(R.color.theme_text_color_primary_light))
                getViewBinding().tvOver.setTextColor(resources.getColor(R.color.theme_text_color_primary_light))
                getViewBinding().tvReputation.setTextColor(resources.getColor(R.color.theme_color_primary_dark))
                getViewBinding().tvHot.background = resources.getDrawable(R.drawable.bg_sort_tab_left)
                getViewBinding().tvXinshu.background = resources.getDrawable(R.drawable.bg_sort_tab_left)
                getViewBinding().tvOver.background = resources.getDrawable(R.drawable.bg_sort_tab_left)
                getViewBinding().tvReputation.background = resources.getDrawable(R.drawable.bg_sort_tab_right)
            }
        }
    }

    override fun initUi(savedInstanceState: Bundle?) {

    }

    override fun shouldCheckUpdate(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Disposing before super stops a pending answer from touching the views after the activity
        // ends.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Fixed category names for male readers; 同人 and 科幻 appear in both this list and the female
     * one.
     */
    private val maleCategories = listOf(
        "科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市",
        "游戏", "灵异", "历史", "军事", "职场",
        "体育", "同人", "轻小说"
    )
    private val femaleCategories = listOf(
        "古代言情", "现代言情", "青春校园", "玄幻奇幻",
        "武侠仙侠", "同人","科幻"
    )
}
