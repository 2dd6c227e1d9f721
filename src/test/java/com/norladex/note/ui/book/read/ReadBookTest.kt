package com.norladex.note.ui.book.read

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.read.model.ReadBookState
import com.norladex.note.data.appDb
import page.PageDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** R8: a local text file opens cut into its chapters, pages cross chapter ends both ways, the menu's catalogue jumps, the place is kept. */
@RunWith(RobolectricTestRunner::class)
class ReadBookTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun localTextFileOpensInChaptersPagesIntoTheNextChapterAndReopensThere() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "tale.txt").apply {
            writeText("第1章 开端\n" + "春天来了，河边的柳树发了芽。\n".repeat(120) + "第2章 结尾\n" + "秋天到了。\n".repeat(10))
        }
        val intent = Intent(app, ReadBookActivity::class.java).setData(Uri.fromFile(file))
        val controller = Robolectric.buildActivity(ReadBookActivity::class.java, intent).setup()
        waitFor { ReadBookState.curTextChapter != null }
        assertEquals(2, ReadBookState.chapterCount)
        assertEquals("第1章 开端", ReadBookState.curTextChapter!!.title)
        assertTrue(ReadBookState.curTextChapter!!.pageSize > 1)

        val readView = controller.get().binding.readView
        while (ReadBookState.chapterIndex == 0) {
            assertTrue(readView.fillPage(PageDirection.NEXT))
            waitFor { ReadBookState.curTextChapter != null }
        }
        waitFor { ReadBookState.curTextChapter?.position == 1 }
        assertEquals("第2章 结尾", ReadBookState.curTextChapter!!.title)

        val bookUrl = ReadBookState.book!!.bookUrl
        controller.pause().stop().destroy()
        waitFor { appDb.bookDao.getBook(bookUrl)?.durChapterIndex == 1 }

        ReadBookState.clearTextChapter()
        Robolectric.buildActivity(ReadBookActivity::class.java,
            Intent(app, ReadBookActivity::class.java).putExtra("bookUrl", bookUrl)).setup()
        waitFor { ReadBookState.curTextChapter != null }
        assertEquals("第2章 结尾", ReadBookState.curTextChapter!!.title)
    }

    @Test
    fun theMenuCatalogueJumpsToAChapterAndPagingBackCrossesIntoThePreviousOne() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "three.txt").apply {
            writeText((1..3).joinToString("") { "第${it}章 第${it}\n" + "一行正文，写得长一些以便分页。\n".repeat(60) })
        }
        val controller = Robolectric.buildActivity(ReadBookActivity::class.java,
            Intent(app, ReadBookActivity::class.java).setData(Uri.fromFile(file))).setup()
        val activity = controller.get()
        waitFor { ReadBookState.curTextChapter != null }
        activity.showMenuBar()
        waitFor { activity.binding.readMenu.visibility == View.VISIBLE }
        activity.binding.readMenu.binding.tvCatalog.performClick()
        waitFor { activity.binding.chapterLayout.rootView.visibility == View.VISIBLE }
        val pages = activity.binding.chapterLayout.viewPager
        val toc = (0 until pages.childCount).map { pages.getChildAt(it) }.filterIsInstance<RecyclerView>()
            .single { it.adapter === activity.chapterListAdapter }
        waitFor { toc.adapter!!.itemCount == 3 }
        toc.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        toc.layout(0, 0, 800, 1600)
        toc.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { ReadBookState.curTextChapter?.position == 2 }
        assertEquals("第3章 第3", ReadBookState.curTextChapter!!.title)

        assertTrue(activity.binding.readView.fillPage(PageDirection.PREV))
        waitFor { ReadBookState.curTextChapter?.position == 1 }
        assertEquals(ReadBookState.curTextChapter!!.pageSize - 1, ReadBookState.pageIndex)
        controller.pause().stop().destroy()
    }
}
