/*
 * Tests the main screen's my tab and the screens reached from its rows. openMyPage builds
 * MainActivity, switches to the my tab and waits until MyFragment has a view. It stores the
 * controller so that the @After step destroys it, and appDb, which all tests share, is cleared
 * before each one. Clicks that start activities are read back through Robolectric's record of
 * started intents. The next screen is then built from that intent, or a result such as a chosen
 * folder is fed back to the main screen. Results are checked in AppConfig, the database, files on
 * disk, the latest dialog or toast, and intent contents.
 */
package com.norladex.note.ui.config

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.data.rule.AppConfig
import app.data.rule.AppPaths
import app.dialogs.MessageDialog
import com.norladex.note.R
import com.norladex.note.StandIn
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.ui.about.AboutActivity
import com.norladex.note.ui.about.DisclaimerActivity
import com.norladex.note.ui.book.source.manage.BookSourceActivity
import com.norladex.note.ui.document.HandleFileActivity
import com.norladex.note.ui.main.MainActivity
import com.norladex.note.ui.main.my.MyFragment
import logging.AppLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The reader's my page (R12: backup/restore, settings, day/night, clear cache, share, book sources) and what it opens: drainage (R13), about, disclaimer and the log (R14). */
@RunWith(RobolectricTestRunner::class)
class MyPageTest {

    private var mainController: ActivityController<MainActivity>? = null

    @Before
    fun clear() = appDb.clearAllTables()

    /** The main screen's collectors end with it; appDb is shared by all tests. */
    @After
    fun closeMain() {
        mainController?.destroy()
    }

    /** The reader's main screen on its my tab, and the my page in it. */
    private fun openMyPage(): Pair<MainActivity, MyFragment> {
        // The controller is kept so the @After step can destroy it even if an assertion fails.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { mainController = it }.get()
        main.getBinding().contentMain.llMy.performClick()
        // The fragment is only usable once its view exists, and finding its rows needs
        // requireView.
        StandIn.waitFor { main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().any { it.view != null } }
        return main to main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
    }

    @Test
    fun backupToAChosenFolderThenRestoreIntoAnEmptiedDatabaseGivesTheSameBooksAndSettings() {
        // A book and a setting that differs from the default are what the backup must carry and
        // the restore must bring back.
        appDb.bookDao.insert(Book().apply { bookUrl = "b1"; name = "山河"; author = "甲"; durChapterIndex = 3 })
        AppConfig.threadCount = 33
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "backup")
        val (main, my) = openMyPage()

        my.requireView().findViewById<View>(R.id.ll_backup)!!.performClick()
        // The backup row asks HandleFileActivity for a folder. The test answers with the backup
        // directory, which stands for the user's choice.
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(HandleFileActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(dir)))
        // The backup is written off the main thread, so the test polls until config.json exists
        // and mentions threadCount.
        StandIn.waitFor { File(dir, "config.json").run { isFile && readText().contains("threadCount") } }
        // The chosen folder is stored as backupPath, which the second restore below depends on.
        assertEquals(dir.path, AppConfig.backupPath)

        // With no saved folder the restore fails and offers to restore; confirming picks the
        // folder and restores from it (its backup stays as it was).
        val backup = File(dir, "bookshelf.json").readText()
        // The backup folder, the setting and the database are all reset, so the restore has no
        // saved path and nothing to keep.
        AppConfig.backupPath = null
        AppConfig.threadCount = 5
        appDb.clearAllTables()
        my.requireView().findViewById<View>(R.id.ll_import)!!.performClick()
        StandIn.waitFor { ShadowDialog.getLatestDialog() is MessageDialog }
        (ShadowDialog.getLatestDialog() as MessageDialog).let { it.callback!!.onConfirm(it) }
        val restorePicker = shadowOf(main).nextStartedActivityForResult
        assertEquals(HandleFileActivity::class.java.name, restorePicker.intent.component!!.className)
        shadowOf(main).receiveResult(restorePicker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(dir)))
        // Both the book row and threadCount 33 must return before the restore counts as done.
        StandIn.waitFor { appDb.bookDao.getBook("b1") != null && AppConfig.threadCount == 33 }
        // Restoring must leave the backup's bookshelf.json byte for byte as it was.
        assertEquals(backup, File(dir, "bookshelf.json").readText())

        // backupPath was stored again through the picker, so this import restores straight from it
        // with no dialog.
        appDb.clearAllTables()
        AppConfig.threadCount = 5
        my.requireView().findViewById<View>(R.id.ll_import)!!.performClick()
        StandIn.waitFor { appDb.bookDao.getBook("b1") != null && AppConfig.threadCount == 33 }
        val book = appDb.bookDao.getBook("b1")!!
        // The restored book keeps its name, author and chapter index of 3.
        assertEquals(listOf("山河", "甲", 3), listOf(book.name, book.author, book.durChapterIndex))

        main.finish()
    }

    @Test
    fun settingsOpenFromMyPageAndTheLandscapeSwitchIsWhatAppConfigReads() {
        val (main, my) = openMyPage()
        my.requireView().findViewById<View>(R.id.ll_setting)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        val settings = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        // The scan switch starts unchecked; checking it sets orientation 2 and unchecking it sets
        // 1.
        assertFalse(settings.binding.scan.isChecked)
        settings.binding.scan.performClick()
        assertEquals(2, AppConfig.orientation)
        settings.binding.scan.performClick()
        assertEquals(1, AppConfig.orientation)
    }

    @Test
    fun nightAndDayButtonsSwitchTheThemeMode() {
        val (_, my) = openMyPage()
        my.requireView().findViewById<View>(R.id.ll_night)!!.performClick()
        assertTrue(AppConfig.isNightTheme)
        // Each button sets both AppConfig's flag and AppCompatDelegate's default night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        my.requireView().findViewById<View>(R.id.ll_day)!!.performClick()
        assertFalse(AppConfig.isNightTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun clearCacheAfterConfirmingEmptiesTheCachesAndShareOffersTheAppPackage() {
        val (main, my) = openMyPage()
        // One file under the book cache root and one in the app's cacheDir are both expected to be
        // removed.
        val cached = File(AppPaths.cacheRoot, "book_cache/b1/0.txt").apply { parentFile!!.mkdirs(); writeText("正文") }
        val scratch = File(main.cacheDir, "x.tmp").apply { writeText("x") }
        my.requireView().findViewById<View>(R.id.ll_clear_cache)!!.performClick()
        (ShadowDialog.getLatestDialog() as MessageDialog).let { it.callback!!.onConfirm(it) }
        assertFalse(cached.exists() || scratch.exists())
        assertEquals(main.getString(R.string.clear_cache_success), ShadowToast.getTextOfLatestToast())

        StandIn.freshFileProvider()
        my.requireView().findViewById<View>(R.id.ll_share)!!.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a send intent, and the file is in that inner intent's EXTRA_STREAM.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme) // another app can read it
        // Read permission must be granted on the Uri, and reading it must give exactly the bytes
        // of the app's installed package file at sourceDir.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(main.contentResolver.openInputStream(stream)!!.use { it.readBytes() }
            .contentEquals(File(main.applicationInfo.sourceDir).readBytes()))
    }

    @Test
    fun bookSourceManagementFiltersTheSourcesAndDisablesTheSelectedOne() {
        val (main, my) = openMyPage()
        StandIn.waitFor { appDb.bookSourceDao.allEnabled.size == 2 } // the app stores its shipped sources
        my.requireView().findViewById<View>(R.id.ll_book_source)!!.performClick()
        val manage = Robolectric.buildActivity(BookSourceActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val screen = manage.get()
        StandIn.waitFor { screen.adapter.itemCount == 2 }
        // The search text leaves only the source whose name contains it.
        screen.binding.etSearch.setText("镜像")
        assertEquals(listOf("示例书站（镜像）"), (0 until screen.adapter.itemCount).map { screen.adapter.getItem(it)!!.bookSourceName })
        // The list is measured and laid out so that a view holder exists for position 0.
        val list = screen.binding.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        // Ticking the row's checkbox selects that source, and the disable button acts on the
        // selection.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cb_source)!!.performClick()
        screen.binding.tvDisable.performClick()
        // Only the source that was not ticked stays enabled.
        StandIn.waitFor { appDb.bookSourceDao.allEnabled.map { it.bookSourceName } == listOf("示例书站") }
        manage.destroy()
    }

    @Test
    fun drainageShowsTheNoticeFromResBaseUrlAndKeepsBack() {
        StandIn.start()
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(DrainageActivity::class.java,
            Intent(app, DrainageActivity::class.java)).setup()
        val drainage = controller.get()
        // The notice is loaded asynchronously, so the test waits for non-empty text before
        // comparing it exactly.
        StandIn.waitFor { drainage.binding.content.text.isNotEmpty() }
        assertEquals("这是本机替身服务器提供的示例公告。", drainage.binding.content.text.toString())
        // onKeyDown returns true, meaning the back key is consumed by the screen.
        assertTrue(drainage.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        controller.destroy()
    }

    @Test
    fun aboutOpensTheDisclaimerRenderedFromMarkdownAndItsTitleLongPressShowsTheLog() {
        // A log entry is written first, so the log list shown later has at least one item.
        AppLogger.log("备份完成")
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        about.findViewById<View>(R.id.ll_disclaimer)!!.performClick()
        val disclaimer = Robolectric.buildActivity(DisclaimerActivity::class.java,
            shadowOf(about).nextStartedActivity).setup().get()
        val info = disclaimer.findViewById<TextView>(R.id.tv_info)!!.text.toString()
        // The disclaimer must start with its heading, mention book sources and show no "**", which
        // shows the markdown was rendered rather than shown raw.
        assertTrue(info.startsWith("免责声明") && info.contains("书源") && !info.contains("**"))

        // A long press on the About title bar shows the log dialog under the tag "appLogDialog",
        // once the looper has run.
        about.findViewById<View>(R.id.title_bar)!!.performLongClick()
        ShadowLooper.idleMainLooper()
        val log = about.supportFragmentManager.findFragmentByTag("appLogDialog")!!
        val list = log.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(list!!.adapter!!.itemCount >= 1)
    }
}
