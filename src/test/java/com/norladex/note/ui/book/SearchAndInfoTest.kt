/*
 * UI tests for the reader's search, book details and source rule engine under Robolectric. Before
 * each test the database is emptied and StandIn.start is called. Screens load their data
 * asynchronously, so every step blocks in StandIn.waitFor on the state it needs before asserting.
 * The search test opens the search fragment through an event bus post, runs searches, and reuses
 * history and hot words. The details test toggles shelf membership, shares, starts reading and
 * assigns a group. The rule test calls SourceRule and SourcePage directly on a parsed HTML
 * fragment.
 */
package com.norladex.note.ui.book

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.R
import com.norladex.note.StandIn
import com.norladex.note.data.appDb
import com.norladex.note.ui.book.info.BookInfoActivity
import com.norladex.note.ui.book.read.ReadBookActivity
import com.norladex.note.ui.book.search.SearchFragment
import com.norladex.note.ui.main.MainActivity
import dialog.ConfirmDialog
import model.source.SourcePage
import model.source.SourceRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** R5 search over the shipped sources (history, hot words, empty state, open a result), R6 book details, the rule engine. */
@RunWith(RobolectricTestRunner::class)
class SearchAndInfoTest {

    @Before
    fun setUp() {
        appDb.clearAllTables()
        StandIn.start()
    }

    /**
     * Lays the list out in a 1080x1920 box so holders exist for visible positions, then clicks the
     * row itself when id is 0 or the child view with that id otherwise.
     */
    private fun clickRow(list: RecyclerView, position: Int, id: Int = 0) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) row else row.findViewById<View>(id))!!.performClick()
    }

    @Test
    fun searchFindsBooksOnTheStandInSiteKeepsHistoryShowsEmptyAndOpensAResult() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // The search below needs the enabled sources, which load asynchronously, so this waits
        // until there are two.
        StandIn.waitFor { appDb.bookSourceDao.allEnabled.size == 2 }
        // Posting to "GO_SEARCH" is what opens the search fragment, which is then looked up by its
        // tag.
        LiveEventBus.get<String>("GO_SEARCH").post("")
        StandIn.waitFor { main.supportFragmentManager.findFragmentByTag("SearchFragment")?.isResumed == true }
        val sheet = main.supportFragmentManager.findFragmentByTag("SearchFragment") as SearchFragment
        val b = sheet.binding

        b.etSearch.setText("星门")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Both conditions are checked because isLoading alone can already be false before the
        // search has begun.
        StandIn.waitFor { sheet.viewModel.isLoading.not() && sheet.searchAdapter.itemCount > 0 }
        assertEquals("星门夜航", sheet.searchAdapter.getItem(0)!!.name)
        // One result item carries two origins, meaning the same book was found through both
        // sources.
        assertEquals(2, sheet.searchAdapter.getItem(0)!!.origins.size)
        assertTrue(appDb.searchKeywordDao.get("星门") != null)

        b.etSearch.setText("没有这本书")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StandIn.waitFor { b.tvEmpty.visibility == View.VISIBLE }
        assertEquals(0, sheet.viewModel.searcher.searchBooks.size)

        // Emptying the field brings back the history panel. The newest keyword is listed first, so
        // row 1 holds the first search term.
        b.etSearch.setText("")
        StandIn.waitFor { sheet.historyKeyAdapter.itemCount == 2 }
        assertEquals(View.VISIBLE, b.nsv.visibility)
        assertEquals("没有这本书", sheet.historyKeyAdapter.getItem(0)!!.word)
        // Clicks the row's text view, which runs that keyword again. The next wait checks
        // searchKey and fresh results.
        clickRow(b.rvHistoryKey, 1, R.id.text_view)
        StandIn.waitFor { sheet.searchKey == "星门" && !sheet.viewModel.isLoading && sheet.searchAdapter.itemCount > 0 }

        clickRow(b.recyclerView, 0)
        // The details screen receives the book's name and author as extras.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(BookInfoActivity::class.java.name, started.component!!.className)
        assertEquals("星门夜航", started.getStringExtra("name"))
        assertEquals("林一舟", started.getStringExtra("author"))

        b.etSearch.setText("")
        // With the field empty the hot word list fills with six entries. Clicking the first sets
        // it as the search key and stores it in history.
        StandIn.waitFor { sheet.hotWordKeyAdapter.itemCount == 6 }
        val hot = sheet.hotWordKeyAdapter.getItem(0)!!
        clickRow(b.rvHot, 0)
        StandIn.waitFor { sheet.searchKey == hot && appDb.searchKeywordDao.get(hot) != null }
        b.ivDelete.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).let { it.callback!!.onConfirm(it) }
        StandIn.waitFor { appDb.searchKeywordDao.get("星门") == null && appDb.searchKeywordDao.get(hot) == null }
        controller.destroy()
    }

    @Test
    fun bookDetailsShowInfoAndChaptersPutTheBookOnTheShelfAndStartReading() {
        // No other step of this test fills the source table after @Before, so the bundled
        // bookSources.json asset is parsed and inserted here.
        appDb.bookSourceDao.insert(*json.JsonParser.parseArray(
            RuntimeEnvironment.getApplication().assets.open("bookSources.json").reader().readText(),
            com.norladex.note.data.entities.BookSource::class.java).toTypedArray())
        val intent = Intent(RuntimeEnvironment.getApplication(), BookInfoActivity::class.java)
            .putExtra("name", "星门夜航").putExtra("author", "林一舟")
        val controller = Robolectric.buildActivity(BookInfoActivity::class.java, intent).setup()
        val info = controller.get()
        // Waits for three chapters and the off-shelf label before reading the text fields.
        StandIn.waitFor { info.chapterAdapter.itemCount == 3 && info.binding.tvShelf.text == "加书架" }
        assertEquals("星门夜航", info.binding.tvName.text.toString())
        assertEquals("林一舟", info.binding.tvAuthor.text.toString())
        assertTrue(info.binding.tvIntro.text.startsWith("货运飞船"))
        assertNull(appDb.bookDao.getBook("星门夜航", "林一舟")) // opening the details adds nothing
        // llRemove toggles shelf membership. Here it adds the book, and the chapter list is stored
        // with it, as the next waits show.
        info.binding.llRemove.performClick() // 加书架
        StandIn.waitFor { appDb.bookDao.getBook("星门夜航", "林一舟") != null }
        val book = appDb.bookDao.getBook("星门夜航", "林一舟")!!
        StandIn.waitFor { appDb.bookChapterDao.getChapterList(book.bookUrl).size == 3 }
        assertEquals("第1章 检修站的灯", appDb.bookChapterDao.getChapterList(book.bookUrl)[0].title)
        StandIn.waitFor { info.binding.tvShelf.text == "移出书架" }

        StandIn.freshFileProvider()
        info.binding.ivShare.performClick()
        // The share is started for result with the send intent wrapped in EXTRA_INTENT, as a
        // chooser does. The stream it carries must use the content scheme.
        val send = shadowOf(info).nextStartedActivityForResult.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.scheme) // another app can read it

        info.binding.tvRead.performClick()
        // Reading starts asynchronously. peek waits without consuming, and next then pops the same
        // intent.
        StandIn.waitFor { shadowOf(info).peekNextStartedActivityForResult() != null }
        val read = shadowOf(info).nextStartedActivityForResult.intent
        assertEquals(ReadBookActivity::class.java.name, read.component!!.className)
        assertEquals(book.bookUrl, read.getStringExtra("bookUrl"))

        // The group picker answers the details screen (nothing on this version's screen opens it).
        appDb.bookGroupDao.insert(com.norladex.note.data.entities.BookGroup().apply { groupId = 2; groupName = "科幻" })
        // The dialog starts from groupId 0. Ticking the row's check box and tapping the title text
        // must store group 2 on the shelved book.
        val picker = com.norladex.note.ui.book.group.GroupSelectDialog()
        picker.arguments = android.os.Bundle().apply { putLong("groupId", 0) }
        picker.show(info.supportFragmentManager, "group")
        StandIn.waitFor { picker.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 1 }
        clickRow(picker.requireView().findViewById(R.id.recycler_view)!!, 0, R.id.check_box)
        picker.requireView().findViewById<View>(R.id.title_text)!!.performClick()
        StandIn.waitFor { appDb.bookDao.getBook(book.bookUrl)?.group == 2L }

        // A second tap removes the book and restores the add label. A third tap shelves it again.
        info.binding.llRemove.performClick()
        StandIn.waitFor { appDb.bookDao.getBook(book.bookUrl) == null }
        StandIn.waitFor { info.binding.tvShelf.text == "加书架" }
        info.binding.llRemove.performClick() // 加书架 puts it back
        StandIn.waitFor { appDb.bookDao.getBook(book.bookUrl) != null && info.binding.tvShelf.text == "移出书架" }
        controller.destroy()
    }

    /** The rule engine: selector@value forms, absolute links, blanks, and the site setting. */
    @Test
    fun sourceRulesReadValuesLinksAndMovedSite() {
        // The second argument is the base URI that relative hrefs resolve against.
        val page = org.jsoup.Jsoup.parse(
            "<li class=book><a class=name href='/b/1'>星门 <i>新</i></a><span class=n> </span><span class=n>2</span></li>",
            "https://books.example/site/search")
        val li = SourceRule.elements(page, "li.book").single()
        // The plain selector returns the whole text including the child element. @ownText keeps
        // only the element's own text, and @href comes back absolute.
        assertEquals("星门 新", SourceRule.string(li, "a.name"))
        assertEquals("星门", SourceRule.string(li, "a.name@ownText"))
        assertEquals("https://books.example/b/1", SourceRule.string(li, "a.name@href"))
        // The first span.n holds only a space, yet "2" is returned, so the blank match is passed
        // over. A selector with no match yields an empty string, and a blank selector yields no
        // elements.
        assertEquals("2", SourceRule.string(li, "span.n"))
        assertEquals("", SourceRule.string(li, "span.none"))
        assertEquals(0, SourceRule.elements(li, " ").size)

        val source = com.norladex.note.data.entities.BookSource().apply { bookSourceUrl = "https://books.example/site" }
        // A relative path is resolved under the source's URL path, so "search" lands inside
        // "site/".
        assertEquals("https://books.example/site/search?key=a", SourcePage.absoluteUrl(source, "search?key=a"))
        // start returns the base address, which realUrl puts in place of the configured site's
        // host while keeping the path. Other hosts pass through unchanged.
        val base = StandIn.start()
        assertEquals("$base/site/b/1", SourcePage.realUrl("https://books.example/site/b/1"))
        assertEquals("https://other.example/x", SourcePage.realUrl("https://other.example/x"))
    }
}
