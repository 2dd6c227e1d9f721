/*
 * Builds one category page: newInstance packs four string arguments, onFragmentCreated reads them
 * back and creates the adapter, and initView attaches that adapter, a header and a footer to the
 * recycler view, then requests one page of category books from BookRemote. The request runs on the
 * RxJava IO scheduler and its result is observed on the main thread. initView depends on
 * onFragmentCreated having run first, because it dereferences the adapter with !!. All per-page
 * state lives in plain fields of the fragment.
 */
package com.norladex.note.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norladex.note.R
import com.norladex.note.base.BaseFragment
import com.norladex.note.data.entities.SearchBook
import com.norladex.note.databinding.FragmentSubcategoryBinding
import com.norladex.note.ui.main.MainViewModel
import app.data.rule.BookRemote
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import java.util.ArrayList

class SubAllTypeCategoryFragment : BaseFragment(R.layout.fragment_subcategory) {

    companion object {
        /**
         * The keys written here must match the keys read in onFragmentCreated. If one is renamed
         * on only one side, the matching getString returns null and its !! throws.
         */
        fun newInstance(
            major: String,
            minor: String,
            gender: String,
            type: String
        ): SubAllTypeCategoryFragment {
            return SubAllTypeCategoryFragment().apply {
                val bundle = Bundle()
                bundle.putString("major", major)
                bundle.putString("gender", gender)
                bundle.putString("minor", minor)
                bundle.putString("type", type)
                arguments = bundle
            }
        }
    }

    /**
     * Binds to the view that is already inflated, through requireView, so the binding can only be
     * used while the fragment has a view.
     */
    private val binding by viewBinding { fragment ->
        FragmentSubcategoryBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for MainViewModel
     * gets the same instance.
     */
    private val viewModel by activityViewModels<MainViewModel>()
    private val bookNames: List<String> = listOf(
        "\u6211\u6709\u4e00\u4e2a\u519b\u9700\u5e93",
        "\u964d\u9b54\u91d1\u521a", "\u4ee3\u53f7:\u6c38\u6052", "\u65e0\u654c\u795e\u7b97\u5b50",
        "\u7f8e\u4e3d\u7684\u9a97\u5c40", "\u5357\u671d\u98ce\u4e91", "\u5168\u804c\u827a\u672f\u5bb6",
        "\u53f2\u4e0a\u6700\u5f3a\u70bc\u6c14\u671f", "\u795e\u79d8\u590d\u82cf",
        "\u6211\u5e08\u5c0a\u592a\u4f4e\u8c03\u600e\u4e48\u529e", "\u4ed9\u9006",
        "\u90fd\u5e02\u4e4b\u6700\u5f3a\u72c2\u5175", "LOL\uff1a\u6253\u91ce\u5c31\u53d8\u5f3a",
        "\u7f51\u6e38\u4e4b\u65e0\u6211\u5251\u795e", "\u90aa\u5e1d\u7684\u795e\u533b\u5f03\u5983",
        "\u603b\u88c1\uff0c\u592b\u4eba\u5979\u8650\u6e23A\u7206\u4e86\uff01",
        "\u592b\u4eba\u8d70\u540e,\u603b\u88c1\u4ed6\u8981\u6b7b\u8981\u6d3b\u8981\u6b89\u60c5",
        "\u4e00\u80ce\u53cc\u5b9d\uff1a\u8001\u516c\uff0c\u8bf7\u6e29\u67d4",
        "\u4ebf\u4e07\u5ba0\u5a5a\uff1a\u8001\u5a46\uff0c\u4f60\u597d\u751c",
        "\u9f99\u51e4\u53cc\u5b9d\uff1a\u5988\u54aa\u4f60\u88ab\u5957\u7262\u4e86",
        "\u5c01\u5c11\u4e13\u5ba0\uff1a\u5c0f\u4e2b\u5934\uff0c\u4e56\u4e00\u70b9\uff01",
        "\u50b2\u5a07BOSS\uff1a\u5c0f\u751c\u5fc3\uff0c\u6000\u91cc\u6765\uff01",
        "\u90aa\u5e1d\u7f20\u8eab\uff1a\u8179\u9ed1\u533b\u5983\u592a\u56a3\u5f20",
        "\u9a6d\u517d\u65e0\u53cc\uff1a\u795e\u5973\u503e\u5929\u4e0b",
        "\u6211\u5bb6\u9b54\u5e1d\u53c8\u53cc\u53d2\u72af\u75c5\u4e86",
        "\u672b\u4e16\u4e4b\u5c38\u76d2\u6210\u5c71",
        "\u9010\u5983\u5929\u4e0b\uff1a\u6709\u592b\u5996\u4e14\u4e3d",
        "\u6211\u771f\u4e0d\u662f\u9690\u4e16\u4ed9\u4eba", "\u4f60\u597d\uff0c\u4ef2\u9526",
        "\u672b\u4e16\u964d\u4e34\u5973\u738b\u88ad\u6765", "\u661f\u9645\u4e4b\u6d1b\u4f0a\u6765\u5566",
        "\u4e8e\u4f60\u773c\u4e2d\u7684\u4e16\u754c", "\u5f00\u5c40\u5956\u52b1\u4e00\u4ebf\u6761\u547d",
        "\u7ed1\u5b9a\u56fd\u8fd0\uff1a\u5f00\u5c40\u626e\u6f14\u8bd7\u4eba\u5251\u8c6a"
    )


    /**
     * Starts at 0 and is sent with pageSize to fetchCategoryBooks. For example, page 0 with
     * pageSize 20 asks for the first 20 books.
     */
    var page: Int = 0
    private lateinit var headerView: View
    private val pageSize = 20
    private val books: ArrayList<SearchBook> = arrayListOf()
    /**
     * Stays null until onFragmentCreated creates it.
     */
    private var adapter: SubCategoryAdapter? = null
    private var major = ""
    private var minor = ""
    private var gender = ""
    private var type = ""
    /**
     * Disposed in onDestroyView. Under RxJava rules, a disposed CompositeDisposable immediately
     * disposes anything added to it later, including additions made after the view is recreated.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Throws NullPointerException if the fragment was built without the "major" argument, for
        // example when newInstance was not used.
        major = requireArguments().getString("major")!!
        // “体育”分类按“竞技”查询
        if (!TextUtils.isEmpty(major) && major == "体育") {
            major = "竞技"
        }
        gender = requireArguments().getString("gender")!!
        minor = requireArguments().getString("minor")!!
        type = requireArguments().getString("type")!!
        // Built before initView, which hands this adapter to the recycler view.
        adapter = SubCategoryAdapter(activity)
    }

    override fun initView() {
        // The adapter is passed along with a vertical LinearLayoutManager created for the
        // activity.
        binding.recyclerView.initAdapter(adapter, LinearLayoutManager(activity))
        // 添加头部视图
        headerView = LayoutInflater.from(activity).inflate(R.layout.item_category_header, null)
        // The footer is the first argument and the header the second.
        binding.recyclerView.setFooterAndHeader(LayoutInflater.from(activity).inflate(R.layout.item_book_footer, null), headerView)
        adapter!!.setItemClickListener { book ->
        }
        // 初始请求获取数据
        BookRemote.getInstance().fetchCategoryBooks(gender, type, if (major == "体育") "竞技" else major, minor, page, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
    }

    /**
     * Pending subscriptions are released before the base class tears down the view.
     */
    override fun onDestroyView() {
        disposables.dispose()
        super.onDestroyView()
    }

    override fun bindListeners() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun refreshData() {
    }
}
