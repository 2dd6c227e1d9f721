/*
 * Exercises Room DAOs of appDb, whose tables @Before wipes with clearAllTables so each test sees
 * only its own rows. The tests cover bookshelf ordering, enabled book sources in custom order
 * (overall and by group), and time-based clean-up of caches and search results. The caches and
 * searchBooks rows are written with raw SQL through the open helper's writable database, and the
 * clean-up results are read back the same way or through the DAO.
 */
package com.norladex.note.data

import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reader's queries that the bookshelf, the splash clean-up and the search rely on. */
@RunWith(RobolectricTestRunner::class)
class ReaderDaoTest {

    @Before
    fun clear() = appDb.clearAllTables()

    @Test
    fun shelfListsLastReadFirst() = runBlocking {
        listOf("a" to 10L, "b" to 30L, "c" to 20L).forEach { (url, time) ->
            appDb.bookDao.insert(Book().apply { bookUrl = url; name = url; durChapterTime = time })
        }
        // Sorted by durChapterTime descending: 30, 20, 10 gives b, c, a.
        assertEquals(listOf("b", "c", "a"), appDb.bookDao.flowAll().first().map { it.bookUrl })
    }

    @Test
    fun enabledSourcesInTheirOrder() {
        listOf(Triple("s1", 2, true), Triple("s2", 1, true), Triple("s3", 0, false)).forEach { (url, order, on) ->
            appDb.bookSourceDao.insert(BookSource().apply {
                bookSourceUrl = url; customOrder = order; enabled = on; bookSourceGroup = "g"
            })
        }
        // s3 is disabled and dropped. The enabled ones sort by customOrder ascending, so s2 (order
        // 1) comes before s1 (order 2).
        assertEquals(listOf("s2", "s1"), appDb.bookSourceDao.allEnabled.map { it.bookSourceUrl })
        assertEquals(listOf("s2", "s1"), appDb.bookSourceDao.getEnabledByGroup("g").map { it.bookSourceUrl })
    }

    @Test
    fun expiredCachesAndSearchResultsGo() {
        val db = appDb.openHelper.writableDatabase
        // Each inner array fills the two ? placeholders in order: the key, then the deadline.
        arrayOf(arrayOf<Any>("old", 5L), arrayOf<Any>("kept", 50L), arrayOf<Any>("forever", 0L)).forEach {
            db.execSQL("INSERT INTO caches (`key`, value, deadline) VALUES (?, '', ?)", it)
        }
        arrayOf(arrayOf<Any>("u1", 5L), arrayOf<Any>("u2", 50L)).forEach {
            db.execSQL("INSERT INTO searchBooks (bookUrl, type, time) VALUES (?, 0, ?)", it)
        }
        // With threshold 10, "old" (deadline 5) goes and "kept" (50) stays. The assertion expects
        // "forever", whose deadline is 0, to stay as well, so a zero deadline means no expiry.
        appDb.cacheDao.clearDeadline(10L)
        // u1, stamped 5, is older than 10 and removed, while u2 at 50 survives.
        appDb.searchBookDao.clearExpired(10L)
        // The sequence reads column 0 until moveToNext returns false, and use closes the cursor.
        // Ordering by key puts forever before kept.
        val keys = db.query("SELECT `key` FROM caches ORDER BY `key`").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        assertEquals(listOf("forever", "kept"), keys)
        assertEquals(null, appDb.searchBookDao.getSearchBook("u1"))
        assertEquals("u2", appDb.searchBookDao.getSearchBook("u2").bookUrl)
    }
}
