/*
 * Drives the main screen's bookshelf tab through Robolectric against the app database, which
 * clear() empties before every test so each starts with no books. openShelf builds MainActivity,
 * taps the shelf tab, waits until a BooksFragment is resumed, and returns both; each test destroys
 * that controller at its end. One test imports local text files and checks sort order, opening a
 * book and deleting in edit mode. One checks what an empty shelf shows. One adds a book from its
 * info screen, reads it to leave a history record, then checks list mode, the history row and
 * download in edit mode.
 */
package com.norladex.note.ui.main

import android.content.Intent
import android.net.Uri
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.read.model.ChapterCache
import app.read.model.ReadBookState
import app.read.model.LocalBook
import com.norladex.note.StandIn
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.BookSource
import com.norladex.note.ui.book.info.BookInfoActivity
import com.norladex.note.ui.book.read.ReadBookActivity
import com.norladex.note.ui.main.bookshelf.style1.books.BooksAdapterList
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment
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

/** R7: the bookshelf tab of the reader's main screen. */
@RunWith(RobolectricTestRunner::class)
class BookshelfTest {

    @Before
    fun clear() {
        // Tables are emptied before each test, so books or read records left by another test
        // cannot change the counts asserted here.
        appDb.clearAllTables()
    }

    /** The main screen switched to its shelf tab, and the shelf page. */
    private fun openShelf(): Pair<ActivityController<MainActivity>, BooksFragment> {
        // setup() takes the activity through create, start and resume, so its binding exists
        // before the tab is clicked.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().getBinding().contentMain.llBookshelf.performClick()
        lateinit var shelf: BooksFragment
        // The shelf page may not be resumed right after the click, so it is looked up again on
        // each poll; the lambda stores the match in shelf, and shelf is read only after the wait
        // ends.
        StandIn.waitFor {
            controller.get().supportFragmentManager.fragments.filterIsInstance<BooksFragment>().firstOrNull()
                ?.takeIf { it.isResumed }?.also { shelf = it } != null
        }
        return controller to shelf
    }

    @Test
    fun shelfListsBooksInTheChosenOrderOpensOneAndDeletesInEditMode() {
        val app = RuntimeEnvironment.getApplication()
        // Put on the shelf in an order (latest read first) other than by name.
        val urls = listOf("b-tale", "a-tale", "c-tale").associateWith { name ->
            Thread.sleep(5)
            // Each file gets one chapter heading and one body line before import; urls maps each
            // name to the bookUrl the import returns, for checking which book is opened and which
            // is deleted.
            LocalBook.importFile(Uri.fromFile(File(app.filesDir, "$name.txt").apply { writeText("第1章 开端\n正文。\n") })).bookUrl
        }
        // With bookshelfSort set to 2 the shelf is expected to list by name; commit() writes at
        // once, so the value is stored before MainActivity is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("bookshelfSort", 2).commit()

        val (controller, shelf) = openShelf()
        // The adapter's items must first settle into name order, and only then are the three row
        // views awaited.
        StandIn.waitFor { shelf.adapter!!.getItems().map { it.name } == listOf("a-tale", "b-tale", "c-tale") }
        val rows: RecyclerView = shelf.binding.rvBookshelf
        StandIn.waitFor { rows.childCount == 3 }

        // In name order child 1 is b-tale, so the started intent must be for ReadBookActivity and
        // carry b-tale's bookUrl.
        rows.getChildAt(1).performClick()
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ReadBookActivity::class.java.name, started.component!!.className)
        assertEquals(urls["b-tale"], started.getStringExtra("bookUrl"))

        // A long press starts edit mode with that book selected; delete removes it.
        rows.getChildAt(2).performLongClick()
        // Child 2 is c-tale; the long press must switch on edit mode and also select that row, so
        // llDelete removes c-tale and nothing else.
        assertTrue(shelf.adapter!!.isEditMode)
        shelf.binding.llDelete.performClick()
        StandIn.waitFor { appDb.bookDao.getBook(urls["c-tale"]!!) == null }
        // sorted() keeps the check independent of the order in which the database returns rows.
        assertEquals(listOf("a-tale", "b-tale"), appDb.bookDao.all.map { it.name }.sorted())
        controller.destroy()
    }

    @Test
    fun anEmptyShelfShowsThreePicks() {
        val (controller, shelf) = openShelf()
        // No books exist after clear(), so the adapter is expected to fill with three recommended
        // entries, each flagged recommend and carrying a name.
        StandIn.waitFor { shelf.adapter!!.getItems().isNotEmpty() }
        val picks = shelf.adapter!!.getItems()
        assertEquals(3, picks.size)
        assertTrue(picks.all { it.recommend && it.name.isNotEmpty() })
        controller.destroy()
    }

    @Test
    fun listBySettingHistoryRowOfABookReadAndEditModeDownload() {
        val app = RuntimeEnvironment.getApplication()
        StandIn.start()
        // Book sources from the bundled assets file go into the database so the info screen can
        // find the book by its name and author.
        appDb.bookSourceDao.insert(*json.JsonParser.parseArray(
            app.assets.open("bookSources.json").reader().readText(), BookSource::class.java).toTypedArray())
        val details = Intent(app, BookInfoActivity::class.java).putExtra("name", "星门夜航").putExtra("author", "林一舟")
        val info = Robolectric.buildActivity(BookInfoActivity::class.java, details).setup()
        // Three chapters in the info screen's list show the book's details have loaded before it
        // is added to the shelf.
        StandIn.waitFor { info.get().chapterAdapter.itemCount == 3 }
        info.get().binding.llRemove.performClick() // 加书架
        StandIn.waitFor { appDb.bookDao.getBook("星门夜航", "林一舟") != null }
        info.destroy()
        val book = appDb.bookDao.getBook("星门夜航", "林一舟")!!
        // ReadBookState.curTextChapter is awaited below, so it must start out null for that wait
        // to mean this book's chapter has loaded.
        ReadBookState.clearTextChapter() // an earlier test's chapter is not this book's
        val reading = Robolectric.buildActivity(ReadBookActivity::class.java, Intent().putExtra("bookUrl", book.bookUrl)).setup()
        StandIn.waitFor { ReadBookState.curTextChapter != null }
        // Pausing the reader is expected to write the read record; the wait requires exactly this
        // one book in the history.
        reading.pause()
        StandIn.waitFor { appDb.readRecordDao.all.map { it.bookName } == listOf("星门夜航") }
        reading.stop().destroy()

        // is_list in system_config selects list mode; it is written before openShelf so the
        // fragment is created in that mode and uses BooksAdapterList.
        app.getSharedPreferences("system_config", 0).edit().putBoolean("is_list", true).commit()
        val (controller, shelf) = openShelf()
        assertTrue(shelf.adapter is BooksAdapterList && shelf.binding.rvBookshelf.layoutManager !is GridLayoutManager)
        val history = shelf.binding.rvHistory
        // Both counts are required because clicking needs a laid-out child, not just an adapter
        // item.
        StandIn.waitFor { history.adapter?.itemCount == 1 && history.childCount == 1 }
        history.getChildAt(0).performClick()
        var opened: Intent? = null
        StandIn.waitFor {
            // nextStartedActivity removes one intent per call, so intents for other activities are
            // dropped until one for ReadBookActivity appears.
            opened = shadowOf(controller.get()).nextStartedActivity?.takeIf { it.component?.className == ReadBookActivity::class.java.name }
            opened != null
        }
        assertEquals(book.bookUrl, opened!!.getStringExtra("bookUrl"))

        val rows: RecyclerView = shelf.binding.rvBookshelf
        StandIn.waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shelf.binding.llDownload.performClick()
        // Download counts as finished only when chapters 0, 1 and 2 all have cached content and
        // the adapter no longer lists the book's url as downloading.
        StandIn.waitFor { (0..2).all { ChapterCache.hasContent(book, it) } && !shelf.adapter!!.downloadingUrls.contains(book.bookUrl) }
        controller.destroy()
    }
}
