/*
 * Shows four help pages in a swipeable pager inside a window sized from the display. A row of four
 * dots marks the current page. initListener inflates the pages, appends them to pageViews and
 * hands that list to ViewPAdapter. A page listener then sets every dot to the unselected image and
 * gives the selected image to the dot that matches the new position. The close image finishes the
 * activity.
 */
package com.norladex.note.ui.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.util.DensityUtils
import com.norladex.note.R
import com.norladex.note.base.BaseActivity
import com.norladex.note.databinding.ActivityHelpBinding
import com.norladex.note.ui.book.read.ViewPAdapter
import java.util.ArrayList

class HelpActivity : BaseActivity<ActivityHelpBinding>() {
    val binding by lazy { ActivityHelpBinding.inflate(layoutInflater) }

    override fun getViewBinding() = binding
    /**
     * Stays null until initListener builds the adapter.
     */
    var pagerAdapter: PagerAdapter? = null

    override fun initView() {
        val dm = windowManager.defaultDisplay
        val window = window
        val wl = window.attributes
        // Width is 75% of the display and height a fixed 300 dp; a 1080-pixel-wide display gives
        // 810 pixels.
        wl.width = (dm.width * 0.75).toInt()
        wl.height = DensityUtils.dpToPx(this, 300.0)
        window.attributes = wl
    }

    override fun initObserver() {
        binding.ivClose.setOnClickListener { finish() }
    }

    override fun initListener() {
        // 加载各个页面
        val view1: LinearLayout = LayoutInflater.from(this).inflate(R.layout.help1, null) as LinearLayout

        val view2: LinearLayout = LayoutInflater.from(this).inflate(R.layout.help2, null) as LinearLayout

        val view3: LinearLayout = LayoutInflater.from(this).inflate(R.layout.help3, null) as LinearLayout

        val view4: LinearLayout = LayoutInflater.from(this).inflate(R.layout.help4, null) as LinearLayout
        // 将页面添加到ViewPager的适配器中去
        pageViews.add(view1)
        pageViews.add(view2)
        pageViews.add(view3)
        pageViews.add(view4)
        // The order of pageViews is the page order. Pages 0 to 3 match dot1 to dot4 in the
        // listener below.
        pagerAdapter = ViewPAdapter(pageViews)
        binding.viewPager.setAdapter(pagerAdapter)
        // 切换页面时更新指示点
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // Every branch writes all four dots, so the result does not depend on which page was
            // shown before. A position outside 0 to 3 leaves the dots as they were, so adding a
            // page also needs a new dot and a new branch.
            override fun onPageSelected(position: Int) {
                // Example: swiping from the first page to the second gives position 1. dot2 gets
                // icon_spoint_sel and the other three get icon_spoint_ns.
                when (position) {
                    0 -> {
                        binding.dot1.setBackground(getDrawable(R.drawable.icon_spoint_sel))
                        binding.dot2.setBackground(getDrawable(R.drawable.icon_spoint_ns))
                        binding.dot3.setBackground(getDrawable(R.drawable.icon_spoint_ns))
                        binding.dot4.setBackground(getDrawable(R.drawable.icon_spoint_ns))
                    }

                    1 -> {
                        binding.dot1.setBackground(getDrawable(R.drawable.icon_spoint_ns))
                        binding.dot2.setBackground(getDrawable(R.drawable.icon_spoint_sel))
                        binding.dot3.setBackground(getDrawable(R.drawable.icon_spoint_ns))
                        binding.dot4.setBackground(getDrawable(R.drawable.icon_spoint_ns))
                    }

                    2 -> {
                        binding.dot1.setBackground(getDrawable(R.drawable.icon_spoint_ns))
                        binding.dot2.setBackground(getDrawable(R.drawable.icon_spoint_ns))
                        binding.dot3.setBackground(getDrawable(R.drawable.icon_spoint_sel))
                        binding.dot4.setBackground(getDrawable(R.drawable.icon_spoint_ns))
                    }

                    3 -> {
                        binding.dot1.setBackground(getDrawable(R.drawable.icon_spoint_ns))
                        binding.dot2.setBackground(getDrawable(R.drawable.icon_spoint_ns))
                        binding.dot3.setBackground(getDrawable(R.drawable.icon_spoint_ns))
                        binding.dot4.setBackground(getDrawable(R.drawable.icon_spoint_sel))
                    }
                }
            }
        })
    }

    override fun initUi(savedInstanceState: Bundle?) {}

    companion object {
        const val defaultPage = 0
    }
    /**
     * Created with the activity and filled only in initListener, which appends the four help pages
     * in order.
     */
    val pageViews = ArrayList<View>()
    /**
     * Answers true to the base class's update-check query, unlike DrainageActivity.
     */
    override fun shouldCheckUpdate(): Boolean {
        return true
    }
}
