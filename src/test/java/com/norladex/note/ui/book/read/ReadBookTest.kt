/*
 * Drives ReadBookActivity under Robolectric on local text files and on a stored book, checking the
 * results through the global ReadBookState and the database. Each test builds the screen from an
 * Intent, either a file Uri or a "bookUrl" extra, and waits until ReadBookState holds a laid-out
 * text chapter. It then pages, uses the menu or starts read-aloud or download, and asserts on
 * chapter index, page index and stored rows. ReadBookState outlives a screen, so its text chapter
 * is cleared before each opening. Loading and layout finish off the test thread, so every check
 * after an action polls through waitFor. Screens are closed with pause, stop and destroy, which is
 * also what stores the reading place.
 */
package com.norladex.note.ui.book.read

import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import app.read.model.ChapterCache
import com.norladex.note.R
import com.norladex.note.StandIn
import com.norladex.note.data.entities.BookSource
import com.norladex.note.data.entities.SearchBook
import com.norladex.note.service.BaseReadAloudService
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File

/** R8: a local text file opens cut into its chapters, pages cross chapter ends both ways, the menu's catalogue jumps, the place is kept. */
@RunWith(RobolectricTestRunner::class)
class ReadBookTest {

    /**
     * Polls done, running queued main-looper tasks and then sleeping 20 ms between checks, so that
     * background work can post its results. It fails with "timed out" once 10 s have passed, which
     * is roughly 500 rounds at most.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** The reading screen opened on a local text file, as a file opened from outside reaches it. */
    private fun openLocal(name: String, text: String): ActivityController<ReadBookActivity> {
        // The file is written into the app's own files directory, so a file Uri can reach it
        // without any storage permission.
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, name).apply { writeText(text) }
        ReadBookState.clearTextChapter() // an earlier test's chapter is not this book's
        return Robolectric.buildActivity(ReadBookActivity::class.java,
            Intent(app, ReadBookActivity::class.java).setData(Uri.fromFile(file))).setup()
            .also { waitFor { ReadBookState.curTextChapter != null } }
    }

    /** The reading screen with its menu shown, as a tap in the page's middle shows it. */
    private fun withMenu(controller: ActivityController<ReadBookActivity>): ReadBookActivity =
        controller.get().apply {
            // Opens the menu as a tap in the page's middle would; the menu only counts as up once
            // readMenu is VISIBLE.
            showMenuBar()
            waitFor { binding.readMenu.visibility == View.VISIBLE }
        }

    @Test
    fun localTextFileOpensInChaptersPagesIntoTheNextChapterAndReopensThere() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "tale.txt").apply {
            // The two "第N章" headings split the text into exactly two chapters. Chapter one's 120
            // lines take more than one page, and chapter two has 10 lines.
            writeText("第1章 开端\n" + "春天来了，河边的柳树发了芽。\n".repeat(120) + "第2章 结尾\n" + "秋天到了。\n".repeat(10))
        }
        val intent = Intent(app, ReadBookActivity::class.java).setData(Uri.fromFile(file))
        val controller = Robolectric.buildActivity(ReadBookActivity::class.java, intent).setup()
        waitFor { ReadBookState.curTextChapter != null }
        // The chapter count and the first chapter's title show that the file was cut at its
        // headings rather than read as one block.
        assertEquals(2, ReadBookState.chapterCount)
        assertEquals("第1章 开端", ReadBookState.curTextChapter!!.title)
        assertTrue(ReadBookState.curTextChapter!!.pageSize > 1)

        val readView = controller.get().binding.readView
        // Turns one page at a time until chapterIndex leaves 0. Each fillPage must return true,
        // because a false means the view refused to turn the page.
        while (ReadBookState.chapterIndex == 0) {
            assertTrue(readView.fillPage(PageDirection.NEXT))
            // Turning across a chapter end can leave curTextChapter unset until the next chapter
            // is laid out, so each turn waits for it.
            waitFor { ReadBookState.curTextChapter != null }
        }
        // chapterIndex can change before the laid-out chapter does, so the wait is for the
        // displayed chapter's own position.
        waitFor { ReadBookState.curTextChapter?.position == 1 }
        assertEquals("第2章 结尾", ReadBookState.curTextChapter!!.title)

        // The url is read while the screen is open, because the reopening below looks the book up
        // by it.
        val bookUrl = ReadBookState.book!!.bookUrl
        controller.pause().stop().destroy()
        // Closing the screen stores the place, but the write is not synchronous, so the DAO is
        // polled until it shows chapter index 1.
        waitFor { appDb.bookDao.getBook(bookUrl)?.durChapterIndex == 1 }

        // Clearing first means the title check below can pass only through the reopened screen's
        // own load.
        ReadBookState.clearTextChapter()
        // This time the screen opens by bookUrl, so it starts from the stored durChapterIndex and
        // not from the file.
        Robolectric.buildActivity(ReadBookActivity::class.java,
            Intent(app, ReadBookActivity::class.java).putExtra("bookUrl", bookUrl)).setup()
        waitFor { ReadBookState.curTextChapter != null }
        assertEquals("第2章 结尾", ReadBookState.curTextChapter!!.title)
    }

    @Test
    fun theMenuCatalogueJumpsToAChapterAndPagingBackCrossesIntoThePreviousOne() {
        // Builds three chapters titled "第1章 第1" to "第3章 第3", each with 60 body lines so that each
        // spans several pages.
        val controller = openLocal("three.txt", (1..3).joinToString("") { "第${it}章 第${it}\n" + "一行正文，写得长一些以便分页。\n".repeat(60) })
        val activity = withMenu(controller)
        activity.binding.readMenu.binding.tvCatalog.performClick()
        // The catalogue counts as open once the chapter layout's root view is VISIBLE.
        waitFor { activity.binding.chapterLayout.rootView.visibility == View.VISIBLE }
        val pages = activity.binding.chapterLayout.viewPager
        // The chapter layout's pager has several children. The catalogue is the one RecyclerView
        // whose adapter is the activity's chapterListAdapter, and single fails if none or more
        // than one match.
        val toc = (0 until pages.childCount).map { pages.getChildAt(it) }.filterIsInstance<RecyclerView>()
            .single { it.adapter === activity.chapterListAdapter }
        waitFor { toc.adapter!!.itemCount == 3 }
        // An unattached RecyclerView has no view holders, so it is measured and laid out at
        // 800×1600 before any holder is looked up.
        toc.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        toc.layout(0, 0, 800, 1600)
        // Adapter position 2 is the third chapter, which is reported as position 2 and titled "第3章
        // 第3".
        toc.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { ReadBookState.curTextChapter?.position == 2 }
        assertEquals("第3章 第3", ReadBookState.curTextChapter!!.title)

        // A jump lands on the chapter's first page, so one turn back has to cross into chapter
        // position 1.
        assertTrue(activity.binding.readView.fillPage(PageDirection.PREV))
        waitFor { ReadBookState.curTextChapter?.position == 1 }
        // Crossing backwards opens the previous chapter on its last page. If it has 5 pages,
        // pageIndex is 4.
        assertEquals(ReadBookState.curTextChapter!!.pageSize - 1, ReadBookState.pageIndex)
        controller.pause().stop().destroy()
    }

    /** R16: read aloud from the reading menu speaks the page being read, then turns to the next one. */
    @Test
    fun readAloudFromTheMenuSpeaksThePageAndTurnsToTheNext() {
        val app = RuntimeEnvironment.getApplication()
        // One chapter of 120 numbered lines gives several pages, so reading can run past page 0.
        val controller = openLocal("aloud.txt", "第1章 开端\n" + (1..120).joinToString("") { "柳树第${it}次发芽。\n" })
        val activity = withMenu(controller)
        activity.binding.readMenu.binding.tvReadAloud.performClick()
        lateinit var start: Intent
        // Robolectric records started services instead of running them, so the intent sent by the
        // read-aloud button is captured here.
        waitFor { shadowOf(app).nextStartedService?.also { start = it } != null }
        // The service is built from that captured intent and given one start command, with startId
        // 1, as the system would do.
        val service = Robolectric.buildService(BaseReadAloudService::class.java, start).create().startCommand(0, 1)
        val pages = ReadBookState.curTextChapter!!
        // The TTS instance is looked up again on every call, because the service creates it only
        // after its start.
        val tts = { shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()) }
        waitFor { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        tts().onInitListener.onInit(TextToSpeech.SUCCESS) // the engine is up
        // Each utterance reports done at once here, so reading runs on page after page.
        waitFor { tts().spokenTextList.size >= 2 && ReadBookState.pageIndex >= 1 }
        // The first two utterances are exactly the text of pages 0 and 1, in that order, so each
        // page is spoken whole before the turn.
        assertEquals(listOf(pages.page(0)!!.text, pages.page(1)!!.text), tts().spokenTextList.take(2))
        assertTrue(activity.supportFragmentManager.findFragmentByTag("readAloud") != null)
        // The service is destroyed before the screen so it stops speaking and turning pages while
        // the activity goes away.
        service.destroy()
        controller.pause().stop().destroy()
    }

    /** R16: the reading screen's download item caches the chapters of the range typed in. */
    @Test
    fun downloadFromTheReadingMenuCachesTheChosenChapterRange() {
        val app = RuntimeEnvironment.getApplication()
        StandIn.start()
        // Sources are read from the bookSources.json asset and inserted, so the book's origin
        // matches a stored source.
        appDb.bookSourceDao.insert(*json.JsonParser.parseArray(
            app.assets.open("bookSources.json").reader().readText(), BookSource::class.java).toTypedArray())
        // A SearchBook's fields are converted with toBook into the shelf entity that the reading
        // screen loads by bookUrl.
        val book = SearchBook().apply { bookUrl = "https://books.example/site/book/s01"; name = "星门夜航"; origin = "https://books.example/site" }.toBook()
        appDb.bookDao.insert(book)
        val controller = Robolectric.buildActivity(ReadBookActivity::class.java,
            Intent(app, ReadBookActivity::class.java).putExtra("bookUrl", book.bookUrl)).setup()
        waitFor { ReadBookState.curTextChapter != null }
        // Removing chapter index 2 from the cache first means the later check can only pass
        // through this download.
        ChapterCache.delContent(book, 2)
        controller.get().binding.readMenu.binding.toolbarRead.menu.performIdentifierAction(R.id.menu_download, 0)
        // The range fields count from 1, so 3 to 3 caches the chapter at index 2.
        val range = ShadowDialog.getLatestDialog()
        range.findViewById<EditText>(R.id.et_start)!!.setText("3")
        range.findViewById<EditText>(R.id.et_end)!!.setText("3")
        range.findViewById<View>(R.id.tv_ok)!!.performClick()
        // Caching runs in the background, so the check polls until chapter index 2 has content,
        // and that content must not be blank.
        waitFor { ChapterCache.hasContent(book, 2) }
        assertTrue(ChapterCache.getContent(book, 2)!!.isNotBlank())
        ChapterCache.delContent(book, 0) // an empty start field counts as the first chapter
        // A second download starts from the same menu item, with a new dialog that is again the
        // latest one shown.
        controller.get().binding.readMenu.binding.toolbarRead.menu.performIdentifierAction(R.id.menu_download, 0)
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.et_start)!!.setText("")
            findViewById<EditText>(R.id.et_end)!!.setText("1")
            findViewById<View>(R.id.tv_ok)!!.performClick()
        }
        // With the start field empty and the end field at 1, chapter index 0 is the chapter that
        // must be cached.
        waitFor { ChapterCache.hasContent(book, 0) }
        controller.pause().stop().destroy()
    }
}
