/*
 * Shows the male book categories as a side list and, next to it, a paged list of books for the
 * chosen category fetched through BookRemote. onCreateView reads the category beans and the major,
 * minor and sort strings from the arguments, then builds selectedBeans in the fixed order of
 * categoryNames. initView binds that list to rankAdapter and starts the first load. loadBooks asks
 * for one page at the current offset, appends the result to books and advances offset; the
 * load-more listener and a category click both call it again. Every request's Disposable goes into
 * disposables, which is cleared when the view is destroyed.
 */
package com.norladex.note.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norladex.note.R
import com.norladex.note.base.BaseFragment
import com.norladex.note.data.bean.CategoryListBean
import com.norladex.note.data.entities.SearchBook
import com.norladex.note.databinding.FragmentFenleiMaleBinding
import com.norladex.note.ui.book.info.BookInfoActivity
import com.norladex.note.utils.startActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import observer.BaseObserver
import app.data.rule.BookRemote
import com.norladex.note.utils.viewbindingdelegate.viewBinding

class FenLeiMaleFragment : BaseFragment(R.layout.fragment_fenlei_male){

    private val binding by viewBinding(FragmentFenleiMaleBinding::bind)

    companion object {
        const val KEY_MAJOR = "major"
        const val KEY_MINOR = "minor"
        const val KEY_TYPE = "type"
        const val KEY_PARAM = "param"
    }

    /**
     * Category beans passed in under paramKey; stays null until onCreateView reads the arguments.
     */
    private var maleBeans: List<CategoryListBean.MaleBean>? = null
    lateinit var rankAdapter:RankTopMaleAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var subAdapter: SubCategoryAdapter
    private lateinit var footerView: View
    /**
     * Number of books already loaded for the current category, sent as the start of the next page;
     * for example, two full pages of 20 leave it at 40.
     */
    private var offset = 0
    /**
     * Sets which categories appear and in what order: a name with no matching bean is skipped, and
     * 体育 also matches a bean named 竞技.
     */
    private val categoryNames: List<String> = listOf(
        "科幻", "玄幻","奇幻","武侠","仙侠",
        "都市","游戏","灵异","历史","军事",
        "职场","体育","同人","轻小说"
    )
    /**
     * Derived from sortName in onCreateView and passed as the starting tab position of each
     * RankAllTypeCategoryFragment.
     */
    private var sortCode = 0
    private val selectedBeans = mutableListOf<CategoryListBean.MaleBean>()
    private val fragments = mutableListOf<Fragment>()
    private var majorCategory: String = ""
    private var minorCategory: String = ""
    private var sortName: String = ""
    /**
     * All pages loaded so far for the current category; after each load the whole list, not only
     * the new page, goes to subAdapter.
     */
    private val books = arrayListOf<SearchBook>()
    private val pageSize = 20
    /**
     * Holds every in-flight request so onDestroyView can cancel them before their callbacks reach
     * a binding whose view is gone.
     */
    private val disposables = CompositeDisposable()
    val majorKey = "major"
    val minorKey = "minor"
    val typeKey = "type"
    val paramKey = "param"
    /**
     * rankAdapter is built directly on selectedBeans, so that list must already be filled by
     * onCreateView.
     */
    override fun initView() {
        rankAdapter = RankTopMaleAdapter(activity,selectedBeans,true)
        // A click keeps minorCategory and sortName and only swaps majorCategory before reloading.
        rankAdapter.setOnClick { position ->
            majorCategory = selectedBeans[position].name
            // A new category restarts paging from its first page.
            offset = 0
            // Both the accumulated list and the adapter are emptied so the first page of the new
            // category is not appended to the old books.
            books.clear()
            subAdapter.clearBooks()
            loadBooks()
        }
        layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvCategory.layoutManager = layoutManager
        binding.rvCategory.adapter = rankAdapter

        subAdapter = SubCategoryAdapter(requireActivity(), true)
        binding.refreshRecyclerView.setRefreshRecyclerViewAdapter(subAdapter, LinearLayoutManager(requireActivity()))
        footerView = LayoutInflater.from(requireActivity()).inflate(R.layout.item_sub_cat_footer, null)
        binding.refreshRecyclerView.setHeaderAndFooter(LayoutInflater.from(requireActivity()).inflate(R.layout.item_sub_cat_header, null), footerView)
        subAdapter.setItemClickListener {
            startActivity<BookInfoActivity> {
                putExtra("name", it.name)
                putExtra("author", it.author)
            }
        }
        // Each load-more continues from the current offset.
        binding.refreshRecyclerView.setLoadMoreListener {
            loadBooks()
        }
        loadBooks()
    }

    /**
     * Asks for pageSize books starting at offset on an IO thread and handles the result on the
     * main thread; the request is built from the field values at call time, so callers update them
     * first.
     */
    private fun loadBooks() {
        // books of the 体育 category are requested as 竞技
        BookRemote.instance
            .fetchCategoryBooks("male", sortName, if (majorCategory == "体育") "竞技" else majorCategory, minorCategory, offset, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<SearchBook>>() {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                // An empty page takes the branch with true as the first argument of both finish
                // calls and leaves offset as is. A page of 20 books moves offset from 40 to 60,
                // and the adapter is rebuilt from all 60 books.
                override fun onNext(bean: List<SearchBook>) {
                    if (bean.isEmpty()) {
                        binding.refreshRecyclerView.finishLoadMore(true, true)
                        binding.refreshRecyclerView.finishRefresh(true, true)
                    } else {
                        binding.refreshRecyclerView.finishRefresh(false, true)
                        binding.refreshRecyclerView.finishLoadMore(false, true)
                        books.addAll(bean)
                        offset += bean.size
                        subAdapter.updateBooks(1,books)
                    }
                }

                // On failure offset is not advanced, so the next load-more asks for the same page
                // again.
                override fun onError(e: Throwable) {
                    binding.refreshRecyclerView.finishRefresh(false, true)
                    binding.refreshRecyclerView.finishLoadMore(false, true)
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (arguments != null) {
            // The major, minor and type strings are required, because the !! calls throw if any is
            // missing; the loop below also needs the bean list.
            maleBeans = requireArguments().getParcelableArrayList(paramKey)
            majorCategory = requireArguments().getString(majorKey)!!
            minorCategory = requireArguments().getString(minorKey)!!
            sortName = requireArguments().getString(typeKey)!!

            // hot, over, reputation and new map to 0 through 3; any other value keeps the current
            // sortCode.
            when(sortName){
                "hot" -> sortCode = 0
                "over" -> sortCode = 1
                "reputation" -> sortCode = 2
                "new" -> sortCode = 3
            }
            // Clearing first stops a repeated onCreateView from adding each category twice.
            selectedBeans.clear()
            fragments.clear()
            // The outer loop over categoryNames sets the output order. The inner loop stops at the
            // first matching bean, so each category is added at most once.
            for (categoryName in categoryNames) {
                for (bean in maleBeans!!) {
                    // The bean named 竞技 is renamed to 体育 in place, which changes the object inside
                    // maleBeans; loadBooks turns the name back into 竞技 when it asks for books.
                    if (categoryName == "体育" && bean.name == "竞技") {
                        bean.name = "体育"
                        fragments.add(RankAllTypeCategoryFragment.newInstance(bean.name,"male",sortCode))
                        selectedBeans.add(bean)
                        break
                    }
                    if (categoryName == bean.name) {
                        fragments.add(RankAllTypeCategoryFragment.newInstance(bean.name,"male",sortCode))
                        selectedBeans.add(bean)
                        break
                    }
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun lazyLoad() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDataChanged() {

    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

    }

    /**
     * clear, unlike dispose, leaves the container usable, so loads started after the view is
     * recreated are still tracked.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }
}
