/*
 * Routes clicks from many screens through one listener. The kind value picks a branch, and target
 * is cast to the exact type that branch expects, so a mismatched pair throws ClassCastException at
 * click time. Each branch then calls into its screen, view model, preferences or event bus, and
 * the listener keeps no state of its own. Any kind outside 0 to 18 falls to the else branch and is
 * treated as a ConfirmPopup.
 */
package app.bookinfo.tasks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.read.ads.StartTask
import app.read.model.ReadBookState
import app.read.model.TtsHelper
import app.reader.config.ChapterProgressRunnable
import app.reader.settings.ConfirmPopup
import app.reader.settings.NumberPickerPopup
import app.util2.AppPreferences
import app.util2.SpUtils
import app.util2.ToastUtil
import app.common.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.App
import com.norladex.note.R
import com.norladex.note.databinding.DialogPageKeyBinding
import com.norladex.note.ui.book.info.BookInfoActivity
import com.norladex.note.ui.book.info.edit.BookInfoEditActivity
import com.norladex.note.ui.book.read.ReadBookActivity
import com.norladex.note.ui.book.read.ReadMenu
import com.norladex.note.ui.book.read.SearchMenu
import com.norladex.note.ui.book.read.config.ReadProgressDialog
import com.norladex.note.ui.book.read.config.ReadStyleDialog
import com.norladex.note.ui.book.read.config.SpeakEngineDialog
import com.norladex.note.ui.book.source.manage.BookSourceActivity
import com.norladex.note.ui.book.toc.TocActivity
import com.norladex.note.ui.config.CheckSourceConfig
import com.norladex.note.ui.config.MoreSettingActivity
import com.norladex.note.ui.font.FontSelectDialog
import com.norladex.note.ui.main.fenlei.RankAllTypeCategoryFragment
import com.norladex.note.ui.main.jingxuan.JingXuanFragment
import com.norladex.note.ui.replace.ReplaceRuleActivity
import com.norladex.note.ui.book.source.manage.GroupManageDialog
import com.norladex.note.ui.welcome.WelcomeHotActivity
import com.norladex.note.data.bean.CustomBookBean
import com.umeng.analytics.MobclickAgent

class ClickHandler(private val target: Any, private val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (this.kind) {
            0 -> {
                val self = this.target as BookInfoActivity
                run {
                    // Editing is offered only for books on the shelf. If bookData holds null,
                    // nothing is launched; otherwise the edit screen receives the book's URL under
                    // the bookUrl extra.
                    if (self.viewModel.inBookshelf) {
                        self.viewModel.bookData.value?.let { book ->
                            self.editLauncher.launch {
                                this.putExtra("bookUrl", book.bookUrl)
                            }
                        }
                    } else {
                        ToastUtil.toastRes(self, R.string.un_favorite_book)
                    }
                }
            }
            1 -> {
                run { (this.target as BookInfoEditActivity).finish() }
            }
            2 -> {
                val self = this.target as ReadBookActivity
                run {
                    val viewModel = self.viewModel
                    // The Boolean from isIdle toggles the run. When idle, a StartTask is executed;
                    // otherwise the run state is stopped, the dispatcher is closed if present, and
                    // false is posted so observers see that the run ended. postValue hands the
                    // update to the main thread.
                    val book = viewModel.runState.isIdle()
                    if (book) {
                        viewModel.execute(block = StartTask(viewModel, null))
                    } else {
                        viewModel.runState.stop()
                        viewModel.dispatcher?.close()
                        viewModel.runningLiveData.postValue(false)
                    }
                }
            }
            3 -> {
                val self = this.target as ReadMenu
                run { ReadMenu.onViewClick(self, view) }
            }
            4 -> {
                val self = this.target as SearchMenu
                run {
                    self.close(null)
                }
            }
            5 -> {
                val self = this.target as DialogPageKeyBinding
                run { 
                    self.etPrev.setText("")
                    self.etNext.setText("")
                }
            }
            6 -> {
                val self = this.target as ReadProgressDialog
                run {
                    // Reopens the chapter at the activity's current index and position. It then
                    // queues ChapterProgressRunnable on the seek bar, so the runnable runs from
                    // the view's message queue after the reopen call has returned.
                    val activity = self.activity as ReadBookActivity
                    activity.viewModel.openChapter(activity.chapterIndex, activity.chapterPos)
                    val index = (self.activity as ReadBookActivity).chapterIndex
                    self.binding.seekBar.post(ChapterProgressRunnable(self, index))
                }
            }
            7 -> {
                val self = this.target as ReadStyleDialog
                run {
                    // 友盟事件统计
                    MobclickAgent.onEvent(App.instance!!, "FONT_READ")
                    // The dialog is created by reflection, so FontSelectDialog needs a public
                    // no-argument constructor. It gets an empty arguments bundle and is shown in
                    // the style dialog's child fragment manager, tagged with its simple class
                    // name.
                    val fontDialog = FontSelectDialog::class.java.newInstance() as DialogFragment
                    fontDialog.arguments = Bundle()
                    fontDialog.show(self.childFragmentManager, FontSelectDialog::class.simpleName)
                }
            }
            8 -> {
                val self = this.target as SpeakEngineDialog
                run { // 设置朗读引擎
                    // With no current book the safe call skips the assignment, but the adapter and
                    // the TTS engine are still refreshed. dismissAllowingStateLoss avoids an
                    // exception if the state was already saved.
                    ReadBookState.book?.ttsEngine = self.selectedEngine
                    self.adapter.refresh()
                    TtsHelper.refreshEngine()
                    self.dismissAllowingStateLoss()
                }
            }
            9 -> {
                val self = this.target as BookSourceActivity
                run {
                    self.viewModel.disableSelection(self.adapter.getSelection())
                    ToastUtil.toastText(self, "已禁用")
                }
            }
            10 -> {
                val self = this.target as TocActivity
                run { self.selectTab(1) }
            }
            11 -> {
                val self = this.target as CheckSourceConfig
                run { self.dismiss() }
            }
            12 -> {
                val self = this.target as MoreSettingActivity
                run {
                    // The value is stored as the string 300, and true is broadcast on the
                    // keep_light channel before the screen redraws its own setting.
                    SpUtils.putPrefString(self, "keep_light", "300")
                    LiveEventBus.get<Boolean>("keep_light").post(true)
                    self.updateKeepLightUi()
                }
            }
            13 -> {

                val self: RankAllTypeCategoryFragment = this.target as RankAllTypeCategoryFragment
                run {
                    // Tab state and the pager both move to index 2 so they stay in step.
                    self.updateTabs(2)
                    self.binding.viewPager.setCurrentItem(2)
                }
            }
            14 -> {
                val self: JingXuanFragment = this.target as JingXuanFragment
                run {
                    // Builds a new list from 4 random indexes into femaleBooks, in the order
                    // returned. If the adapter is null the pick is discarded; otherwise the whole
                    // list is rebound.
                    val femaleRamdomList = self.randomIndexes(4, self.femaleBooks.size)
                    val randomBookList = mutableListOf<CustomBookBean>()
                    for (index in femaleRamdomList) {
                        randomBookList.add(self.femaleBooks[index])
                    }
                    self.femaleAdapter?.let { adapter ->
                        adapter.books = randomBookList
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            15 -> {
                val self: ReplaceRuleActivity = this.target as ReplaceRuleActivity
                run {
                    // Select mode is switched on first, so the UI update and the EDIT_RULE
                    // broadcast both carry true.
                    self.selectMode = true
                    self.updateSelectMode()
                    LiveEventBus.get<Boolean>("EDIT_RULE").post(self.selectMode)
                }
            }
            16 -> {
                val self: GroupManageDialog = this.target as GroupManageDialog
                run {
                    self.dismissAllowingStateLoss()
                }
            }
            17 -> {
                val self: WelcomeHotActivity = this.target as WelcomeHotActivity
                run {
                    MobclickAgent.onEvent(App.instance, "CLICK_OWN_GUIDE")
                    try {
                        // When the guide app is installed, the stored jump URL is opened as is.
                        // Otherwise every occurrence of one scheme token is swapped for the other,
                        // matching case exactly, before the URL is opened.
                        if (AppUtils.isGuideAppInstalled(self)) {
                            val parse = Uri.parse(AppPreferences.getOwnGuideJumpUrl(self))
                            val intent =
                                Intent(Intent.ACTION_VIEW, parse)
                            self.startActivity(intent)
                        } else {
                            var pkURL = AppPreferences.getOwnGuideJumpUrl(self)
                            pkURL = pkURL.replace("snssdk1128", "snssdk2329", false)
                            val parse = Uri.parse(pkURL)
                            val intent =
                                Intent(Intent.ACTION_VIEW, parse)
                            self.startActivity(intent)
                        }
                    } catch (ignored: Exception) {
                        // Any exception, such as no activity being able to handle the URI, is only
                        // printed and does not propagate out of onClick.
                        ignored.printStackTrace()
                    }
                }
            }
            18 -> {
                val self = this.target as NumberPickerPopup
                run {
                    self.dismiss()
                }
            }
            else -> {
                val self: ConfirmPopup = this.target as ConfirmPopup
                run {
                    // Dismisses before invoking onConfirm, so the callback runs with the popup
                    // already closed.
                    self.dismiss()
                    self.callback.onConfirm()
                }
            }
        }
    }
}
