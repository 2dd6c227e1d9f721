package com.qq.e.union.adapter.kuaishou.reward

import android.view.View
import com.norladex.note.App
import com.norladex.note.ui.book.read.config.ReadLightDialog
import com.norladex.note.ui.welcome.WelcomeActivity
import com.norladex.note.utils.viewbindingdelegate.ViewBindingProperty
import com.norladex.note.widget.recycler.refresh.RefreshRecyclerViewAdapter
import app.data.rule.AppConfig
import app.util2.ToastUtil

/**
 * The kind picks both the action and the target's expected type. Any kind other than 0, 1, 3, 6 and
 * 8 treats the target as a RefreshRecyclerViewAdapter. (Kinds 2, 4, 5 and 7 served screens of another
 * version: a reading-screen banner, auto page, a theme page, a fast scroller.)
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
            3 -> {
                with(target as ReadLightDialog) {
                    binding.skbScreenLight.setProgress(AppConfig.screenBrightness.toFloat())
                }
            }
            6 -> {
                with(target as WelcomeActivity) {
                    binding.entryView.visibility = View.VISIBLE
                }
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
