/*
 * Shows the books of one category in a ViewPager of SubAllTypeCategoryFragment pages, one page per
 * sort order, with four text tabs above it. onFragmentCreated reads the category name, gender and
 * starting tab from the arguments. initView then builds the pages, wires the tabs and the pager to
 * each other and selects the starting tab. Page positions are fixed as 0 reputation, 1 hot, 2 over
 * and 3 new, and updateTabs styles the tab for whichever position is current. For 青春校园 and 同人 only
 * the first three pages exist and the new tab is hidden.
 */
package com.norladex.note.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.norladex.note.R
import com.norladex.note.base.BaseFragment
import com.norladex.note.databinding.FragmentSubcategoryRankBinding
import com.norladex.note.ui.main.MainViewModel
import com.norladex.note.utils.viewbindingdelegate.viewBinding

class RankAllTypeCategoryFragment : BaseFragment(R.layout.fragment_subcategory_rank) {
    val binding by viewBinding(FragmentSubcategoryRankBinding::bind)
    private val viewModel by activityViewModels<MainViewModel>()

    private var tabTitles: Array<String>
    private var name: String
    private var gender: String
    private lateinit var pagerAdapter: BookLibAdapter
    private var fragments: MutableList<Fragment>
    /**
     * Tab to show first, taken from the arguments; afterwards it always equals the last position
     * passed to updateTabs.
     */
    private var tabIndex: Int

    /**
     * These defaults hold until onFragmentCreated reads the arguments; with the empty name,
     * initView would take the four-page branch.
     */
    init {
        tabTitles = arrayOf("热门", "高分", "新书", "完结")
        name = ""
        gender = ""
        fragments = mutableListOf()
        tabIndex = 0
    }

    override fun lazyLoad() {
    }

    /**
     * Relies on onFragmentCreated having already set name, gender and tabIndex. Every page gets an
     * empty string as its second argument.
     */
    override fun initView() {
        // Both branches create the pages in the same order, so positions 0 to 2 mean the same sort
        // either way; only the new page at 3 is left out for the two named categories.
        fragments = if (name == "青春校园" || name == "同人") {
            mutableListOf(
                SubAllTypeCategoryFragment.newInstance(name, "", gender, "reputation"),
                SubAllTypeCategoryFragment.newInstance(name, "", gender, "hot"),
                SubAllTypeCategoryFragment.newInstance(name, "", gender, "over")
            )
        } else {
            mutableListOf(
                SubAllTypeCategoryFragment.newInstance(name, "", gender, "reputation"),
                SubAllTypeCategoryFragment.newInstance(name, "", gender, "hot"),
                SubAllTypeCategoryFragment.newInstance(name, "", gender, "over"),
                SubAllTypeCategoryFragment.newInstance(name, "", gender, "new")
            )
        }

        if (name != "青春校园" && name != "同人") {
            binding.tvNew.visibility = View.VISIBLE
        } else {
            binding.tvNew.visibility = View.GONE
            // A starting tab of 3 would point past the last of the three pages, so it moves to 2,
            // the over page.
            if (tabIndex == 3) tabIndex = 2
        }

        // With at most four pages, a limit of 4 keeps every page alive once it is created, so
        // switching tabs does not recreate a page.
        binding.viewPager.offscreenPageLimit = 4
        pagerAdapter = BookLibAdapter(childFragmentManager, tabTitles, fragments)
        binding.viewPager.adapter = pagerAdapter

        // Each tab jumps to its fixed page position, and the page listener then restyles the tabs.
        binding.tvOver.setOnClickListener { binding.viewPager.currentItem = 2 }
        binding.tvHot.setOnClickListener { binding.viewPager.currentItem = 1 }
        binding.tvNew.setOnClickListener { binding.viewPager.currentItem = 3 }
        binding.tvReputation.setOnClickListener { binding.viewPager.currentItem = 0 }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPixel: Int) {}
            // Keeps the tab styling in step with swipes as well as with tab clicks.
            override fun onPageSelected(position: Int) {
                updateTabs(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Styled directly because ViewPager reports no page selection when currentItem is set to
        // the page already shown, such as 0 on a new pager.
        updateTabs(tabIndex)
        // Posted so the jump runs after the adapter is attached and the pager has been laid out.
        binding.viewPager.post {
            binding.viewPager.currentItem = tabIndex
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        if (arguments != null) {
            // name and gender are required: getString returns null for a missing key, and !! then
            // throws. getInt gives 0 when the position key is absent.
            name = requireArguments().getString(KEY_NAME)!!
            gender = requireArguments().getString(KEY_GENDER)!!
            tabIndex = requireArguments().getInt(KEY_POS)
        }
    }

    /**
     * Gives the tab for position white text and the filter_btn background, and the other three
     * text_color and selector_filter_btn. 0 is reputation, 1 is hot and 2 is over, and any other
     * value, such as 3 or 7, highlights new. The position is then stored in tabIndex.
     */
    fun updateTabs(position: Int) {
        when(position) {

            0 -> {
                binding.tvReputation!!.setTextColor(resources.getColor(R.color.white))
                binding.tvHot!!.setTextColor(resources.getColor(R.color.text_color))
                binding.tvNew!!.setTextColor(resources.getColor(R.color.text_color))
                binding.tvOver!!.setTextColor(resources.getColor(R.color.text_color))

                binding.tvReputation!!.background = resources.getDrawable(R.drawable.filter_btn)
                binding.tvHot!!.background = resources.getDrawable(R.drawable.selector_filter_btn)
                binding.tvNew!!.background = resources.getDrawable(R.drawable.selector_filter_btn)
                binding.tvOver!!.background = resources.getDrawable(R.drawable.selector_filter_btn)
            }
            1 -> {
                binding.tvReputation!!.setTextColor(resources.getColor(R.color.text_color))
                binding.tvHot!!.setTextColor(resources.getColor(R.color.white))
                binding.tvNew!!.setTextColor(resources.getColor(R.color.text_color))
                binding.tvOver!!.setTextColor(resources.getColor(R.color.text_color))

                binding.tvReputation!!.background = resources.getDrawable(R.drawable.selector_filter_btn)
                binding.tvHot!!.background = resources.getDrawable(R.drawable.filter_btn)
                binding.tvNew!!.background = resources.getDrawable(R.drawable.selector_filter_btn)
                binding.tvOver!!.background = resources.getDrawable(R.drawable.selector_filter_btn)
            }
            2 -> {
                binding.tvReputation!!.setTextColor(resources.getColor(R.color.text_color))
                binding.tvHot!!.setTextColor(resources.getColor(R.color.text_color))
                binding.tvNew!!.setTextColor(resources.getColor(R.color.text_color))
                binding.tvOver!!.setTextColor(resources.getColor(R.color.white))

                binding.tvReputation!!.background = resources.getDrawable(R.drawable.selector_filter_btn)
                binding.tvHot!!.background = resources.getDrawable(R.drawable.selector_filter_btn)
                binding.tvNew!!.background = resources.getDrawable(R.drawable.selector_filter_btn)
                binding.tvOver!!.background = resources.getDrawable(R.drawable.filter_btn)
            }
            else -> {
                binding.tvReputation!!.setTextColor(resources.getColor(R.color.text_color))
                binding.tvHot!!.setTextColor(resources.getColor(R.color.text_color))
                binding.tvNew!!.setTextColor(resources.getColor(R.color.white))
                binding.tvOver!!.setTextColor(resources.getColor(R.color.text_color))

                binding.tvReputation!!.background = resources.getDrawable(R.drawable.selector_filter_btn)
                binding.tvHot!!.background = resources.getDrawable(R.drawable.selector_filter_btn)
                binding.tvNew!!.background = resources.getDrawable(R.drawable.filter_btn)
                binding.tvOver!!.background = resources.getDrawable(R.drawable.selector_filter_btn)
            }
        }
        tabIndex = position
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDataChanged() {
    }

    companion object {
        /**
         * Packs the category name, gender and starting tab into the arguments that
         * onFragmentCreated reads; postion is stored under KEY_POS.
         */
        fun newInstance(name: String, gender: String, postion: Int): RankAllTypeCategoryFragment {
            val fragment = RankAllTypeCategoryFragment()
            val bundle = Bundle()
            bundle.putString(KEY_NAME, name)
            bundle.putString(KEY_GENDER, gender)
            bundle.putInt(KEY_POS, postion)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * newInstance and onFragmentCreated must use these same keys, or the !! reads in
         * onFragmentCreated throw.
         */
        private const val KEY_NAME = "name"
        private const val KEY_GENDER = "gender"
        private const val KEY_POS = "pos"
    }
}
