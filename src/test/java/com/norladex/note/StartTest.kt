/*
 * Robolectric tests of the two launch screens and of the reader's main screen; each launch test
 * records the visible texts before acting. The note shell's welcome screen shows a privacy dialog
 * whose agree button seeds the categories and opens the note main screen. The reader's splash
 * reads remote config from the local test server and then moves on to the reader's MainActivity.
 */
package com.norladex.note

import android.content.Context
import android.view.View
import com.norladex.note.dao.DatabaseManager
import com.norladex.note.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import com.norladex.note.activity.MainActivity as NoteMainActivity
import com.norladex.note.activity.WelcomeActivity as NoteWelcomeActivity
import com.norladex.note.ui.welcome.WelcomeActivity as ReaderWelcomeActivity

/** The two launchers (N1, R1) and the reader's main screen (R2); each records its first screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun noteShellFirstStartAsksForConsentSeedsCategoriesAndOpensMain() {
        val welcome = Robolectric.buildActivity(NoteWelcomeActivity::class.java).setup().get()
        // Right after setup, the privacy dialog is the latest dialog.
        val privacy = ShadowDialog.getLatestDialog()
        assertTrue(privacy.isShowing)
        StandIn.recordFirstScreen(welcome, "note-shell")
        privacy.findViewById<View>(R.id.tv_agree)!!.performClick()
        // Runs the work the click posted to the main looper, so the seeded rows and the next
        // started activity can be checked.
        ShadowLooper.idleMainLooper()
        val types = DatabaseManager.getDaoSession().topBeanDao.loadAll().map { it.type }
        assertEquals(listOf("全部", "日常备忘", "生日节日", "账号密码"), types)
        assertEquals(NoteMainActivity::class.java.name,
            shadowOf(welcome).nextStartedActivity.component!!.className)
    }

    @Test
    fun readerSplashStoresRemoteConfigTriesTheAdAndOpensMain() {
        // Must run before the splash starts, so that its config request goes to the local server.
        StandIn.start()
        val welcome = Robolectric.buildActivity(ReaderWelcomeActivity::class.java).setup().get()
        StandIn.recordFirstScreen(welcome, "reader")
        val config = welcome.getSharedPreferences("system_config", Context.MODE_PRIVATE)
        // The config arrives from background work, so the test polls with the looper idled and
        // waits for both the stored value and the finishing screen.
        StandIn.waitFor { config.getString("min_interval", null) != null && welcome.isFinishing }
        assertEquals("600000", config.getString("min_interval", null))
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }

    @Test
    fun readerMainScreenSwitchesBetweenItsFourTabs() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val content = main.getBinding().contentMain
        // Clicking a tab row moves the pager to that tab's index (llFenlei to 1, llMy to 3) and
        // deselects the previous label.
        assertEquals(4, content.viewPagerMain.adapter!!.count)
        content.llFenlei.performClick()
        assertEquals(1, content.viewPagerMain.currentItem)
        assertTrue(content.tvFenlei.isSelected)
        content.llMy.performClick()
        assertEquals(3, content.viewPagerMain.currentItem)
        assertTrue(content.tvMy.isSelected && !content.tvFenlei.isSelected)
        controller.destroy()
    }
}
