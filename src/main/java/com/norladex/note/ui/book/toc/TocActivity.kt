/*
 * Hosts a two-page ViewPager: chapters at page 0 and bookmarks at page 1. Two text views act as
 * tab headers, and their selected state follows the shown page whether it was swiped or tapped.
 * initData loads the book named by the "bookUrl" extra into TocViewModel, which both fragments
 * share through activityViewModels. The toolbar title follows the book's name. finishWith puts the
 * "index" and "chapterPos" extras that TocActivityResult reads.
 */
package com.norladex.note.ui.book.toc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.norladex.note.R
import com.norladex.note.base.VMBaseActivity
import com.norladex.note.databinding.ActivityChapterListBinding
import com.norladex.note.utils.viewbindingdelegate.viewBinding

/**
 * A book's table of contents: its chapters and its bookmarks, each a tab. Picking one returns
 * the chapter index and position to the caller (see [TocActivityResult]).
 */
class TocActivity : VMBaseActivity<ActivityChapterListBinding, TocViewModel>() {

    override val binding by viewBinding(ActivityChapterListBinding::inflate)
    override val viewModel by viewModels<TocViewModel>()

    override fun initView(bundle: Bundle?) {
        binding.tocToolbar.setNavigationIcon(R.drawable.reader_ic_back)
        binding.tocToolbar.setNavigationOnClickListener { finish() }
        binding.tocToolbar.setTitleTextColor(getColor(R.color.reader_menu_text))
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page's fragment is resumed;
        // the other one stays at most started.
        binding.tocViewPager.adapter = TabFragmentPageAdapter(supportFragmentManager)
        binding.tocViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Swipes update the headers here, and taps reach the same path through selectPage.
            override fun onPageSelected(position: Int) = upTabs(position)
        })
        binding.tvTabChapters.setOnClickListener { selectPage(0) }
        binding.tvTabBookmarks.setOnClickListener { selectPage(1) }
        // This sets the starting state, since no page-change event fires for the initial page 0.
        upTabs(0)
    }

    override fun initData() {
        viewModel.bookData.observe(this) { binding.tocToolbar.title = it?.name }
        // A missing extra becomes an empty url; initBook still runs with it.
        viewModel.initBook(intent.getStringExtra("bookUrl").orEmpty())
    }

    private fun upTabs(position: Int) {
        binding.tvTabChapters.isSelected = position == 0
        binding.tvTabBookmarks.isSelected = position == 1
    }

    /** Shows tab index: 0 the chapters, 1 the bookmarks. */
    fun selectTab(index: Int) = selectPage(index)

    fun selectPage(index: Int) {
        // Setting currentItem fires onPageSelected, which in turn calls upTabs.
        binding.tocViewPager.currentItem = index
    }

    /** Returns the place picked and closes. */
    fun finishWith(chapterIndex: Int, chapterPos: Int) {
        // These keys must match the ones that TocActivityResult.parseResult reads.
        setResult(Activity.RESULT_OK, Intent().putExtra("index", chapterIndex).putExtra("chapterPos", chapterPos))
        finish()
    }

    private inner class TabFragmentPageAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The count of 2 matches the two positions that upTabs and selectTab handle.
         */
        override fun getCount(): Int = 2
        override fun getItem(position: Int): Fragment =
            if (position == 0) ChapterListFragment() else BookmarkFragment()
    }
}
