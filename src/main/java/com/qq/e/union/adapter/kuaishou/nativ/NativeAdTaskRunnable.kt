package com.qq.e.union.adapter.kuaishou.nativ

import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.LinearLayout
import com.qq.e.union.adapter.kuaishou.reward.RewardAdTaskRunnable
import com.norladex.note.ui.book.read.ReadBookActivity
import com.norladex.note.ui.book.read.page.PageView
import com.norladex.note.ui.config.DrainageActivity
import com.norladex.note.ui.config.OtherConfigFragment
import com.norladex.note.ui.welcome.WelcomeActivity
import com.norladex.note.utils.viewbindingdelegate.ViewBindingProperty
import pager.PageController
import source.CheckSourceController
import app.util2.AppPreferences as GuideUtils
import app.util2.putPrefInt
import java.util.Objects

/**
 * Each kind expects a different target type, and a mismatched target throws ClassCastException.
 * Any kind other than 0 to 5 treats the target as a ViewBindingProperty.
 */
class NativeAdTaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                with(target as KSNativeExpressAdDataAdapter) {
                    val feedView = view.getFeedView(adContainer)
                    Objects.toString(feedView)
                    Objects.toString(feedView.parent)
                    // Reuses the feed view's existing layout params when it has them; otherwise
                    // the height wraps its content. The width is forced to expectExpressWidth in
                    // both cases.
                    val layoutParams = feedView.layoutParams
                        ?: ViewGroup.LayoutParams(expectExpressWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.width = expectExpressWidth
                    addView(feedView, layoutParams)
                }
            }
            1-> {
                with(target as ReadBookActivity) {
                    val adWidth = binding.bannerContainer.layoutParams as LinearLayout.LayoutParams

                    adWidth.apply {
                        // -1 is MATCH_PARENT.
                        width = -1
                        val displayMetrics = DisplayMetrics()
                        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
                        // The banner height follows the full display width, e.g. 1080 px / 6.4 =
                        // 168.75, truncated to 168 px.
                        height = (displayMetrics.widthPixels / 6.4).toInt()
                        binding.bannerContainer.layoutParams = this
                    }
                    // Runs 500 ms later, after the new banner size has been applied.
                    binding.anchorView.postDelayed(androidx.appcompat.widget.a_2(this, 5), 500L)
                }
            }
            2 -> {
                PageView.postTask(target as PageController)
            }
            3 -> {
                with(target as DrainageActivity) {
                    val intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
                    // the package may not be installed
                    if (intent != null) {
                        // Only launched when the package has a launch intent.
                        startActivity(intent)
                    }
                }
            }
            4 -> {
                with(target as OtherConfigFragment) {
                    // Stores the current CheckSourceController index under the "checkSource" key.
                    putPrefInt("checkSource", CheckSourceController.getIdx())
                }
            }
            5 -> {
                with(target as WelcomeActivity) {
                    val ste = GuideUtils.getGuideClick(this)
                    // The guide points are checked only when at least one click count is nonzero.
                    if (ste != 0 || GuideUtils.getAllGuideClick(this) != 0) {
                        val list = GuideUtils.getGuideClickPoint(this)
                        for (v in list) {
                            // The points are compared as strings against the next click number,
                            // e.g. a current click of 2 matches "3". next is never reset here, so
                            // one match is enough.
                            if (v == "${GuideUtils.getGuideClickNow(this) + 1}") {
                                next = true
                            }
                        }
                        if (next) {
                            // Kind 6 of RewardAdTaskRunnable makes entryView visible on a later UI
                            // pass.
                            binding.contentLayout.post(RewardAdTaskRunnable(this, 6))
                        }
                    }
                }
            }
            else -> {
                (target as ViewBindingProperty).viewBinding = null
            }
        }
    }
}
