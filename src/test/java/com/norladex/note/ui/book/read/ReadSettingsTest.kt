package com.norladex.note.ui.book.read

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.read.model.ReadBookState
import com.norladex.note.StandIn
import com.norladex.note.data.appDb
import com.norladex.note.R
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.book.searchContent.SearchContentActivity
import com.norladex.note.ui.book.read.config.ReadStyleDialog
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** R9: the reading screen's settings change the pages and are kept. */
@RunWith(RobolectricTestRunner::class)
class ReadSettingsTest {

    @Before
    fun clear() {
        appDb.clearAllTables()
        ReadBookConfig.load()
        ReadBookState.clearTextChapter()
    }

    private fun openBook(
        name: String = "long.txt",
        text: String = "第1章 开端\n" + "春天来了，河边的柳树发了芽，燕子从南方飞回来了。\n".repeat(60)
    ): ActivityController<ReadBookActivity> {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, name).apply { writeText(text) }
        val controller = Robolectric.buildActivity(ReadBookActivity::class.java,
            Intent(app, ReadBookActivity::class.java).setData(Uri.fromFile(file))).setup()
        StandIn.waitFor { ReadBookState.curTextChapter != null }
        return controller
    }

    private val linesOnFirstPage: Int get() = ReadBookState.curTextChapter!!.pages[0].lineSize

    @Test
    fun aLargerTextSizeGivesFewerLinesAPageAndIsKept() {
        var controller = openBook()
        val before = linesOnFirstPage
        val size = ReadBookConfig.textSize

        val activity = controller.get()
        activity.binding.readMenu.binding.tvSetting.performClick()
        lateinit var dialog: ReadStyleDialog
        StandIn.waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<ReadStyleDialog>().firstOrNull()
                ?.takeIf { it.isResumed }?.also { dialog = it } != null
        }
        repeat(8) { dialog.binding.btnSecondAction.performClick() }
        assertEquals((size + 8).toString(), dialog.binding.tvTextSize.text.toString())
        StandIn.waitFor { ReadBookState.curTextChapter?.let { linesOnFirstPage < before } == true }
        val after = linesOnFirstPage
        (dialog as DialogFragment).dismiss()
        controller.pause().stop().destroy()

        // Read back from storage, as a new start of the app does.
        ReadBookConfig.load()
        assertEquals(size + 8, ReadBookConfig.textSize)
        ReadBookState.clearTextChapter()
        controller = openBook()
        assertEquals(after, linesOnFirstPage)
        assertTrue(after < before)
        controller.pause().stop().destroy()
    }

    /** R10: search inside the book lists its hits; picking one opens its chapter at the hit's page. */
    @Test
    fun searchInsideTheBookFindsItsHitsAndJumpsToThePickedOne() {
        val controller = openBook("crane.txt", "第1章 开端\n" + "春天来了。\n".repeat(40) +
            "第2章 结尾\n" + "秋天到了，树叶黄了。\n".repeat(80) + "一只白鹤飞过湖面。\n" + "秋天到了。\n".repeat(5) + "白鹤落下。\n")
        val reader = controller.get()
        reader.binding.readMenu.binding.fabSearch.performClick()
        StandIn.waitFor { shadowOf(reader).peekNextStartedActivityForResult() != null }
        val started = shadowOf(reader).nextStartedActivityForResult
        assertEquals(SearchContentActivity::class.java.name, started.intent.component!!.className)

        val search = Robolectric.buildActivity(SearchContentActivity::class.java, started.intent).setup()
        search.get().findViewById<EditText>(R.id.et_search)!!.setText("白鹤")
        search.get().findViewById<android.view.View>(R.id.tv_search)!!.performClick()
        val hits = search.get().findViewById<RecyclerView>(R.id.recycler_view)!!
        StandIn.waitFor { search.get().adapter.itemCount == 2 && hits.childCount == 2 }
        assertTrue(search.get().adapter.results.all { it.chapterIndex == 1 })

        hits.getChildAt(0).performClick()
        assertTrue(search.get().isFinishing)
        val answer = shadowOf(search.get())
        shadowOf(reader).receiveResult(started.intent, answer.resultCode, answer.resultIntent)
        search.destroy()
        StandIn.waitFor { ReadBookState.chapterIndex == 1 && ReadBookState.curTextChapter?.position == 1 }
        val chapter = ReadBookState.curTextChapter!!
        assertTrue(ReadBookState.pageIndex > 0)
        assertTrue(chapter.pages[ReadBookState.pageIndex].text.contains("白鹤"))
        controller.pause().stop().destroy()
    }
}
