/*
 * Drives the book reading screen on top of the shared reading base activity, mostly by passing
 * small callback objects to other components. Event-bus observers each hold the view binding and
 * push time, battery and text-selection changes to the page views. The cache dialog callback turns
 * the dialog's chapter fields into a cache request, posts a download event and puts the book on
 * the shelf if it was not already there. Bookmark deletion, the AI menu check and search jumps
 * each run in a coroutine launched on this activity.
 */
package com.norladex.note.ui.book.read

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kwad.sdk.api.KsNativeAd
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.comm.util.AdError
import com.norladex.note.R
import com.norladex.note.base.VMBaseActivity
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.Bookmark
import com.norladex.note.databinding.ActivityBookReadBinding
import com.norladex.note.ui.book.audio.AudioPlayActivity
import com.norladex.note.utils.observeEvent
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import model.CopyOptions
import app.read.model.ReadBookState
import logging.AppLogger
import app.util2.ToastUtil
import dialog.ChapterRangeDialog
import api.AiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashSet

class ReadBookActivity : FullBaseReadBookActivity() {

    override val binding by viewBinding(ActivityBookReadBinding::inflate)
    override val viewModel by viewModels<ReadBookViewModel>()

    /** Opens the book's details. */
    @JvmField
    val bookInfoLauncher = registerForActivityResult(AudioPlayActivity.BookInfoContract()) {}

    /**
     * Set at the start of a search jump to the value of searchMenuVisible, and set back to false
     * once the text is marked selected.
     */
    var isSearchJumping = false
    var searchMenuVisible: Boolean = false

    /**
     * Switches to the IO dispatcher so the database delete does not run on the main thread. The
     * caller, removeBookmark, launches it and returns at once.
     */
    private suspend fun deleteBookmark(bookmark: Bookmark) = withContext(Dispatchers.IO){
                        appDb.bookmarkDao.delete(bookmark)
                    }

    /**
     * Calls super first so the observers registered by the base class stay in place alongside
     * these three.
     */
    override fun observeLiveBus() {
        super.observeLiveBus()
        // The time string itself is ignored. Each time event refreshes the current, previous and
        // next pages so the pages drawn next to the current one are not out of date.
        observeEvent<String>(EVENT_TIME_CHANGED, observer = ContentChangeRefresher(binding))
        // The battery value from the event is passed unchanged to updateIndex on all three pages.
        observeEvent<Int>(EVENT_BATTERY_CHANGED, observer = PageIndexUpdater(binding))
        // Only the current page's text view is toggled, so the previous and next pages keep their
        // earlier selectable state.
        observeEvent<Boolean>("selectText", observer = SelectAbleSetter(binding))
    }

    override fun onReadMenuCreated(menu: Menu) {
        // upMenuVisibility suspends on an IO check, so it runs in a coroutine, and the AI item's
        // visibility is set after menu creation has already returned.
        launch { upMenuVisibility(menu) }
    }

    override fun showCacheDialog(book: Book) {
        ChapterRangeDialog(this, CacheRangeDialogCallback(book, this)).show()
    }

    override fun removeBookmark(bookmark: Bookmark) {
        launch { deleteBookmark(bookmark) }
    }

    /**
     * SkipToSearchAction launches its own coroutine, so this returns before the selection is
     * applied.
     */
    override fun skipToSearch(positions: Array<Int>) = SkipToSearchAction(this, positions).invoke()

    /**
     * ActivityRefreshAction finishes this activity through finishSuper when it is invoked.
     */
    override fun leaveWithoutShelf() = viewModel.removeFromBookshelf(ActivityRefreshAction(this))

    private suspend fun upMenuVisibility(menu: Menu) {
        // Does nothing if the menu has no menu_my_ai item. The availability check runs on the IO
        // dispatcher, and any Throwable from it counts as unavailable, which hides the item.
        menu.findItem(R.id.menu_my_ai)?.let { aiMenu ->
            val isOpen = withContext(Dispatchers.IO) {
                try { AiService.isAvailable() } catch (e: Throwable) { false }
            }
            aiMenu.isVisible = isOpen
        }
    }

    private class CacheRangeDialogCallback(
        private val book: Book,
        private val activity: ReadBookActivity
    ) : ChapterRangeDialog.Callback {
        override fun onCancel(dialog: Dialog, etStart: EditText, etEnd: EditText) {
            dialog.dismiss()
        }

        override fun onConfirm(dialog: Dialog, etStart: EditText, etEnd: EditText) {
            // The fields hold 1-based chapter numbers. A start text that is not a number counts as 0,
            // and such an end text counts as book.totalChapterNum.
            val startVal = etStart.text?.toString()?.toIntOrNull() ?: 0
            // Only the end field falls back to the book's chapter count, so a blank end field
            // caches through the last chapter.
            val endVal = etEnd.text?.toString()?.toIntOrNull() ?: book.totalChapterNum
            // Both values are shifted to 0-based indexes. For example, "1" and "10" become 0 and
            // 9. A blank start becomes -1, and a blank end with 120 chapters becomes 119.
            CopyOptions.cacheRange(activity, book, startVal - 1, endVal - 1)
            // The book URL is posted on the download event after the cache range has been
            // requested.
            LiveEventBus.get<String>("BOOKS_ADD_DOWNLOAD").post(book.bookUrl)
            // Adding to the shelf happens only on the first confirm. It updates the shared state,
            // refreshes the menu's shelf state and sets RESULT_OK for whoever started this
            // activity.
            if (!ReadBookState.onShelf) {
                ReadBookState.onShelf = true
                Toast.makeText(activity, "已加入书架", Toast.LENGTH_SHORT).show()
                activity.binding.readMenu.setShelf(ReadBookState.onShelf)
                activity.setResult(Activity.RESULT_OK)
            }
            // This toast is shown on every confirm, whether or not the book was just added to the
            // shelf.
            ToastUtil.showToast(activity, "已开始缓存")
            dialog.dismiss()
        }
    }

    private class ContentChangeRefresher(private val binding: ActivityBookReadBinding) : (String) -> Unit {
        override fun invoke(p1: String) {
            binding.readView.run {
                curPage.refresh()
                prevPage.refresh()
                nextPage.refresh()
            }
        }
    }

    private class PageIndexUpdater(private val binding: ActivityBookReadBinding) : (Int) -> Unit {
        override fun invoke(p1: Int) {
            binding.readView.run {
                curPage.updateIndex(p1)
                prevPage.updateIndex(p1)
                nextPage.updateIndex(p1)
            }
        }
    }

    /**
     * Reads positions[1] to positions[4], so the array must hold at least five elements. Element 3
     * picks how the selection end is set.
     */
    private class SkipToSearchAction(
        private val activity: ReadBookActivity,
        private val positions: Array<Int>
    ) : () -> Unit {
        override fun invoke() {
            activity.launch {
                activity.isSearchJumping = activity.searchMenuVisible
                val positionType = positions[3]
                // The selection start is always set first, using positions[1] and positions[2],
                // before the branch sets the end.
                activity.binding.readView.curPage.selectLine(0, positions[1], positions[2])
                when (positionType) {
                    -1 -> activity.binding.readView.curPage.selectRange(1, 0, positions[4])
                    // Keeps the selection on the same line. The end is the start plus the query
                    // length minus one, so a start of 5 with a 3-character query ends at 7.
                    0 -> activity.binding.readView.curPage.selectRange(
                        0,
                        positions[1],
                        activity.viewModel.searchContentQuery.length + positions[2] - 1
                    )
                    // Puts the end on the line after positions[1], at positions[4]. Any value of
                    // positions[3] other than -1, 0 or 1 sets no end at all.
                    1 -> activity.binding.readView.curPage.selectRange(0, positions[1] + 1, positions[4])
                }
                activity.binding.readView.setTextSelected(true)
                activity.isSearchJumping = false
            }
        }
    }

    private class SelectAbleSetter(private val binding: ActivityBookReadBinding) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            binding.readView.curPage.binding.contentTextView.setSelectAble(p1)
        }
    }

    /**
     * Filled with five fixed ints when constructed. Since it is a HashSet, the order of the add
     * calls does not affect membership.
     */
    private class PrimaryIdSet : HashSet<Int>() {
        init {
            add(1)
            add(3)
            add(2)
            add(5)
            add(4)
        }
    }

    /**
     * Holds four of the same values as PrimaryIdSet and differs from it in one.
     */
    private class SecondaryIdSet : HashSet<Int>() {
        init {
            add(1)
            add(3)
            add(2)
            add(4)
            add(6)
        }
    }

    /**
     * Each callback only writes a log line. The error callback includes the SDK's error code and
     * message.
     */
    private class NativeAdEventListener : NativeADEventListener {
        override fun onADClicked() {
            AppLogger.tag("TogetherAdTestNew")
            AppLogger.log("onADClicked: ")
        }

        override fun onADError(error: AdError) {
            AppLogger.tag("TogetherAdTestNew")
            AppLogger.log("onADError error code :${error.errorCode}  error msg: ${error.errorMsg}")
        }

        override fun onADExposed() {
            AppLogger.tag("TogetherAdTestNew")
            AppLogger.log("onADExposed: ")
        }

        override fun onADStatusChanged() {
            AppLogger.tag("TogetherAdTestNew")
            AppLogger.log("onADStatusChanged: ")
        }
    }

    /**
     * 广告点击状态更新
     */
    private class AdInteractionCallback : KsNativeAd.AdInteractionListener {
        /**
         * Logs the ad's appName so the click can be matched to a specific ad.
         */
        override fun onAdClicked(view: View, ad: KsNativeAd) {
            //广告被点击
            AppLogger.tag("TogetherAdTestNew")
            AppLogger.log("广告${ad.appName}被点击")
        }

        override fun onAdShow(ad: KsNativeAd) {
            //广告展示
            AppLogger.tag("TogetherAdTestNew")
            AppLogger.log("广告${ad.appName}展示")
        }

        override fun onDownloadTipsDialogShow() {
            //广告展示下载合规弹窗
            AppLogger.tag("TogetherAdTestNew")
            AppLogger.log("广告展示下载合规弹窗")
        }

        override fun onDownloadTipsDialogDismiss() {
            //广告关闭下载合规弹窗
            AppLogger.tag("TogetherAdTestNew")
            AppLogger.log("广告关闭下载合规弹窗")
        }

        override fun handleDownloadDialog(clickListener: DialogInterface.OnClickListener): Boolean {
            return false
        }
    }

    private class EmptyStringConsumer : (String) -> Unit {
        override fun invoke(p1: String) {}
    }

    private class DrawerPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
        override fun onPageSelected(p0: Int) {}
        override fun onPageScrollStateChanged(p0: Int) {}
    }

    private class DrawerPageChangeListener2 : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
        override fun onPageSelected(p0: Int) {}
        override fun onPageScrollStateChanged(p0: Int) {}
    }

    /**
     * Passed by leaveWithoutShelf to the view model. When invoked, it finishes the activity
     * through finishSuper.
     */
    private class ActivityRefreshAction(private val activity: ReadBookActivity) : () -> Unit {
        override fun invoke() {
            activity.finishSuper()
        }
    }
}
