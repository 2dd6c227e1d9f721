/*
 * Shows a list of female categories and, beside it, a paged list of books for the chosen category,
 * fetched through BookRemote. onCreateView reads the category beans, category names and sort key
 * from the arguments. It keeps only the beans whose names appear in categoryNames, in that list's
 * order, in selectedCategories. initView builds both adapters, wires a category click to reset
 * paging and reload, and starts the first load; loadData appends each page to books and advances
 * offset. Subscriptions are collected in disposables and cleared when the view is destroyed.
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
import com.norladex.note.databinding.FragmentFenleiFemaleBinding
import com.norladex.note.ui.book.info.BookInfoActivity
import com.norladex.note.utils.startActivity
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import observer.BaseObserver
import app.data.rule.BookRemote

/**
 * userGender :  male, female
 * type    : hot  点击最多    reputation  新书好评   over   完本热销  new  最新上架
 * major   :  大分类名字
 * param   : 大分类名字对应的小分类集合  （包含大分类名字）
 * minor   : 小分类名字
 */
class FenLeiFeMaleFragment: BaseFragment(R.layout.fragment_fenlei_female)  {

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_MAJOR = "major"
        const val KEY_MINOR = "minor"
        const val KEY_PARAM = "param"
    }

    private var maleBeans: List<CategoryListBean.MaleBean>? = null
    lateinit var rankAdapter: RankTopFeMaleAdapter
    lateinit var layoutManager: LinearLayoutManager
    var sortIndex = 0 // 0--受欢迎 1--热销 2--好评 3--最新
    var subCategoryAdapter: SubCategoryAdapter? = null
    lateinit var footerView:View
    /**
     * Offset of the next page to request; it grows by the size of each non-empty page and is reset
     * to 0 on a category click.
     */
    var offset = 0

    private val binding by viewBinding(FragmentFenleiFemaleBinding::bind)
    private val categoryNames: List<String> = listOf( // 定义要筛选的分类名称
        "古代言情", "现代言情", "青春校园",
        "玄幻奇幻", "武侠仙侠", "同人", "科幻"
    )
    private val selectedCategories: MutableList<CategoryListBean.MaleBean> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()
    private var majorCategory = ""
    private var minorCategory = ""
    private var sortKey = ""

    // 大分类和小分类的key，传递以及 排序方式Key
    private val majorKey = "major"
    private val minorKey = "minor"
    private val typeKey = "type"
    private val paramKey = "param"

    /**
     * Holds every page loaded for the current category; the whole list is passed to
     * subCategoryAdapter after each page.
     */
    private val books = ArrayList<SearchBook>()
    private val pageSize = 20
    private val disposables = CompositeDisposable()

    override fun initView() {
        rankAdapter = RankTopFeMaleAdapter(activity,selectedCategories,true)
        // position indexes selectedCategories, so the left list must be built from that same list.
        rankAdapter.setOnClick { position ->
            majorCategory = selectedCategories[position].name
            // Offset, the kept books and the adapter's books are all cleared before reloading, so
            // the new category starts from its first page instead of being appended to the old
            // one.
            offset = 0
            books.clear()
            subCategoryAdapter!!.clearBooks()
            loadData()
        }

        layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = rankAdapter
        subCategoryAdapter = SubCategoryAdapter(requireActivity(),false)
        binding.refreshRecyclerView.initAdapter(subCategoryAdapter, LinearLayoutManager(requireActivity()))
        footerView = LayoutInflater.from(requireActivity()).inflate(R.layout.view_refresh_no_data, null)
        binding.refreshRecyclerView.setLoadViews( LayoutInflater.from(requireActivity()).inflate(
            R.layout.view_loading, null),footerView)
        subCategoryAdapter!!.setItemClickListener {
            startActivity<BookInfoActivity> {
                putExtra("name", it.name)
                putExtra("author", it.author)
            }
        }

        // Each load-more request fetches the page that starts at the current offset.
        binding.refreshRecyclerView.setLoadMoreListener { loadData() }

        loadData()

    }



    @SuppressLint("NotifyDataSetChanged")
    override fun onDataChanged() {
    }

    fun loadData(){
        // The major name "体育" is sent as "竞技"; any other name is sent as it is.
        BookRemote.getInstance().fetchCategoryBooks("female", sortKey,
            if (majorCategory == "体育") "竞技" else majorCategory, minorCategory, offset, pageSize).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<List<SearchBook>>() {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(searchBooks: List<SearchBook>) {

                // An empty page ends both refresh and load-more with true as the first argument
                // and leaves books and offset unchanged; a non-empty page uses false.
                if (searchBooks.isEmpty()) {
                    binding.refreshRecyclerView.finishLoadMore(true, true)
                    binding.refreshRecyclerView.finishRefresh(true, true)
                } else {
                    // 加载成功
                    binding.refreshRecyclerView.finishRefresh(false, true)
                    binding.refreshRecyclerView.finishLoadMore(false, true)
                    books.addAll(searchBooks)
                    // For example, two pages of 20 books leave offset at 40, so the third request
                    // starts at 40.
                    offset += searchBooks.size
                    subCategoryAdapter!!.updateBooks(1, books)
                }
            }

            // Errors only end the loading states; offset is unchanged, so the next load asks for
            // the same page again.
            override fun onError(throwable: Throwable) {
                binding.refreshRecyclerView.finishRefresh(false, true)
                binding.refreshRecyclerView.finishLoadMore(false, true)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (arguments != null) {
            // 获取所有小分类
            maleBeans = requireArguments().getParcelableArrayList(paramKey)
            // Once arguments exist, the !! calls throw if major, minor or type is missing.
            majorCategory = requireArguments().getString(majorKey)!!
            minorCategory = requireArguments().getString(minorKey)!!
            sortKey = requireArguments().getString(typeKey)!!

            // Sort keys map to sortIndex as hot 0, over 1, reputation 2 and new 3; any other key
            // leaves the previous value.
            when(sortKey){
                "hot" -> sortIndex = 0
                "reputation" -> sortIndex = 2
                "over" -> sortIndex = 1
                "new" -> sortIndex = 3
            }

            fragments.clear()
            selectedCategories.clear()
            for (categoryName in categoryNames) {
                for (category in maleBeans!!) {
                    if (categoryName == category.name) {
                        fragments.add(RankAllTypeCategoryFragment.newInstance(category.name, "female",sortIndex) ) // 创建 RankAllTypeCategoryFragment
                        selectedCategories.add(category)
                        // Only the first bean with a matching name is taken; names absent from the
                        // beans are skipped.
                        break
                    }
                }
            }

        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes pending requests so their callbacks never touch binding after the view is
        // gone, and it leaves disposables usable for the next view.
        disposables.clear()
    }


    override fun initData() {
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
    }


}
