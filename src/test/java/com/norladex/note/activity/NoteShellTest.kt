/*
 * Runs the note flow end to end under Robolectric. The welcome screen is set up first, then the
 * main screen, whose category strip is clicked at position 1 before the add button fires an
 * intent. That same intent builds the create screen, whose save writes a NoteBean. The test checks
 * the stored title and category and the OK result, then hands that result back to the main screen
 * and expects one row in its notes list.
 */
package com.norladex.note.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.norladex.note.dao.DatabaseManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** N3: a daily note created from the home screen's category lands in the database and in the list. */
@RunWith(RobolectricTestRunner::class)
class NoteShellTest {

    @Before
    fun clear() { // the DAO session outlives each test
        DatabaseManager.getDaoSession().noteBeanDao.deleteAll()
        // Category rows are wiped along with notes, so the welcome screen's seeding starts from an
        // empty table on every run.
        DatabaseManager.getDaoSession().topBeanDao.deleteAll()
    }

    @Test
    fun dailyNoteCreatedInItsCategoryIsStoredAndListed() {
        Robolectric.buildActivity(WelcomeActivity::class.java).setup() // seeds the categories
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val strip = main.binding.rvTop
        // A RecyclerView creates no view holders until it is measured and laid out. Without this
        // step findViewHolderForAdapterPosition returns null and the !! throws.
        strip.measure(0, 0); strip.layout(0, 0, 1000, 100)
        strip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()   // 日常备忘
        main.binding.ivAdd.performClick()
        // nextStartedActivity pops the intent that the add button started. It is reused to build
        // CreateActivity, so its extras reach that screen, and later as the request passed to
        // receiveResult.
        val createIntent = shadowOf(main).nextStartedActivity
        val create = Robolectric.buildActivity(CreateActivity::class.java, createIntent).setup().get()
        create.binding.etTitle.setText("买菜")
        create.binding.etContent.setText("西红柿，鸡蛋")
        create.binding.ivSave.performClick()
        // Runs whatever the save posted to the main looper before the database is read.
        ShadowLooper.idleMainLooper()

        val notes = DatabaseManager.getDaoSession().noteBeanDao.loadAll()
        assertEquals(listOf("买菜"), notes.map { it.title })
        assertEquals("日常备忘", notes[0].type)
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        // Robolectric does not deliver results between activities by itself, so the create
        // screen's result intent is fed to the main screen here, which refreshes its list.
        shadowOf(main).receiveResult(createIntent, Activity.RESULT_OK, shadowOf(create).resultIntent)
        assertEquals(1, (main.binding.rvNotes.adapter as RecyclerView.Adapter<*>).itemCount)
    }
}
