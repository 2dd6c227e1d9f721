package com.qq.e.union.adapter.kuaishou.reward

import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import com.norladex.note.App
import com.norladex.note.help.ThemeConfig
import com.norladex.note.ui.book.read.ReadBookActivity
import com.norladex.note.ui.book.read.config.ReadLightDialog
import com.norladex.note.ui.book.read.page.ReadView
import com.norladex.note.ui.config.ThemeConfigFragment
import com.norladex.note.ui.welcome.WelcomeActivity
import com.norladex.note.ui.widget.recycler.scroller.FastScroller
import com.norladex.note.utils.viewbindingdelegate.ViewBindingProperty
import com.norladex.note.widget.recycler.refresh.RefreshRecyclerViewAdapter
import app.data.rule.AppConfig
import readview.AutoPageCallback
import app.util2.ToastUtil

/**
 * The kind picks both the action and the target's expected type. Any kind other than 0 to 8 treats
 * the target as a RefreshRecyclerViewAdapter.
 */
class RewardAdTaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val td = target as KSRewardVideoAdAdapter
                td.isRewardAdCompleted = true
            }
            1 -> {
                with(target as Exception) {
                    ToastUtil.showToast(
                        App.instance!!,
                        "WebDav导出\n${localizedMessage}"
                    )
                }
            }
            2 -> {
                with(target as ReadBookActivity) {
                    val adWidth = binding.frameBannerContainer.layoutParams as FrameLayout.LayoutParams

                    adWidth.apply {
                        width = -1
                        val displayMetrics = DisplayMetrics()
                        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
                        // Same sizing as the banner container, e.g. a display 1440 px wide gives
                        // 225 px.
                        height = (displayMetrics.widthPixels / 6.4).toInt()
                        binding.frameBannerContainer.layoutParams = this
                    }
                }
            }
            3 -> {
                with(target as ReadLightDialog) {
                    binding2.sbRead.progress = AppConfig.screenBrightness
                }
            }
            4 -> {
                with(target as ReadView) {
                    // The flag is set before autoPage runs, so it stays true even if autoPage
                    // fails. runCatching discards any exception thrown there.
                    isAutoPage = true
                    kotlin.runCatching {
                        curPage.autoPage(startX, startY, AutoPageCallback(this))
                    }
                }
            }
            5 -> {
                with(target as ThemeConfigFragment) {
                    // The custom theme is applied before setConfigs runs.
                    ThemeConfig.applyCustomTheme(requireContext())
                    setConfigs()
                }
            }
            6 -> {
                with(target as WelcomeActivity) {
                    binding.entryView.visibility = View.VISIBLE
                }
            }
            7 -> {
                // Hides the scroller through the FastScroller's own static helper.
                FastScroller.hideScrollerRunnable(target as FastScroller)
            }
            8 -> {
                (target as ViewBindingProperty).viewBinding = null
            }
            else -> {
                (target as RefreshRecyclerViewAdapter).notifyDataSetChanged()
            }
        }
    }
}
