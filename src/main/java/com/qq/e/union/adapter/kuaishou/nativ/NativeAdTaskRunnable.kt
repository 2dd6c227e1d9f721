/*
 * Runs one of several UI actions on an untyped target, chosen by kind. Kind 5 chains on by posting
 * RewardAdTaskRunnable with kind 6.
 */
package com.qq.e.union.adapter.kuaishou.nativ

import android.view.ViewGroup
import com.qq.e.union.adapter.kuaishou.reward.RewardAdTaskRunnable
import com.norladex.note.ui.config.DrainageActivity
import com.norladex.note.ui.welcome.WelcomeActivity
import com.norladex.note.utils.viewbindingdelegate.ViewBindingProperty
import app.util2.AppPreferences as GuideUtils
import java.util.Objects

/**
 * Each kind expects a different target type, and a mismatched target throws ClassCastException.
 * Any kind other than 0, 3 and 5 treats the target as a ViewBindingProperty. (Kinds 1, 2 and 4
 * served screens of another version: a reading-screen banner, a page controller, a settings page.)
 */
class NativeAdTaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                with(target as KSNativeExpressAdDataAdapter) {
                    val feedView = view.getFeedView(adContainer)
                    Objects.toString(feedView)
                    Objects.toString(feedView.parent)
                    val layoutParams = feedView.layoutParams
                        ?: ViewGroup.LayoutParams(expectExpressWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.width = expectExpressWidth
                    addView(feedView, layoutParams)
                }
            }
            3 -> {
                with(target as DrainageActivity) {
                    val intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
                    // the package may not be installed
                    if (intent != null) {
                        startActivity(intent)
                    }
                }
            }
            5 -> {
                with(target as WelcomeActivity) {
                    val ste = GuideUtils.getGuideClick(this)
                    // Runs only if either click count is nonzero. next is set when any stored
                    // point equals the current click plus one: with getGuideClickNow 2 and points
                    // [1, 3], "3" matches.
                    if (ste != 0 || GuideUtils.getAllGuideClick(this) != 0) {
                        val list = GuideUtils.getGuideClickPoint(this)
                        for (v in list) {
                            if (v == "${GuideUtils.getGuideClickNow(this) + 1}") {
                                next = true
                            }
                        }
                        // next is set but never cleared here, so a true value already on the
                        // activity also posts. The post runs kind 6, which shows entryView, later
                        // on the UI thread.
                        if (next) {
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
