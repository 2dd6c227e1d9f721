/*
 * Drives auto reading as an endless loop that, on each tick, either scrolls the content view or
 * advances a per-pixel page index on the activity, then sleeps. The step size and the wait are
 * recomputed from the configured speed and the read view height before every sleep, so a speed
 * change applies from the next tick.
 */
package app.read.ads

import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.book.read.ReadBookActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import page.PageDirection

class AutoPageCoroutine(val activity: ReadBookActivity) {
    suspend fun start(scope: CoroutineScope) {
        if (!scope.isActive) return
        var delay: Long
        var autoPageNB = 1 // 每次滚动的距离
        // Milliseconds per pixel step. For example, speed 10 and height 2000 give 10000 / 2000 =
        // 5, which is under 20, so the step becomes 20 / 5 = 4 pixels every 20 ms.
        val autoPageInterval = ReadBookConfig.autoReadSpeed * 1000L /
            activity.binding.readView.height
        if (autoPageInterval < 20) {
            // 一页最快刷新速度是 20 ms
            autoPageNB = 20 / (if (autoPageInterval.toInt() == 0) 1 else autoPageInterval.toInt())
            delay = 20
        } else {
            autoPageNB = 1
            delay = autoPageInterval
        }
        kotlinx.coroutines.delay(delay)
        while (true) {
            // While isMenuShowingOrSearch returns true, ticks still sleep but move nothing.
            if (!activity.isMenuShowingOrSearch()) {
                if (activity.binding.readView.isScroll) {
                    activity.binding.readView.curPage.binding.contentTextView.scroll(-autoPageNB)
                } else {
                    activity.curPageIndex = activity.curPageIndex + autoPageNB
                    // Once the index reaches the full view height, it restarts at 0 and the next
                    // page is filled; if filling fails, auto paging is stopped.
                    if (activity.curPageIndex >= activity.binding.readView.height) {
                        activity.curPageIndex = 0
                        if (!activity.binding.readView.fillPage(PageDirection.NEXT)) {
                            activity.autoPageStop()
                        }
                    } else {
                        activity.binding.readView.invalidate()
                    }
                }
            }
            // Cancellation ends the loop here, before the next recompute and sleep.
            if (!scope.isActive) return
            val autoPageInterval = ReadBookConfig.autoReadSpeed * 1000L /
            activity.binding.readView.height
            if (autoPageInterval < 20) {
                // 一页最快刷新速度是 20 ms
                autoPageNB = 20 / (if (autoPageInterval.toInt() == 0) 1 else autoPageInterval.toInt())
                delay = 20
            } else {
                autoPageNB = 1
                delay = autoPageInterval
            }
            kotlinx.coroutines.delay(delay)
        }
    }
}
