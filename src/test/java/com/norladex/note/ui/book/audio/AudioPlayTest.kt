/*
 * Seeds one book with type 1 and two chapters whose cached content is an audio address, and
 * registers each address with ShadowMediaPlayer at 90,000 ms. It then opens the bookshelf in
 * MainActivity and clicks the first row. The intent that click starts must target
 * AudioPlayActivity and is used to build the player. The player's total time, subtitle and
 * play/pause icon are then checked before and after a tap.
 */
package com.norladex.note.ui.book.audio

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.read.model.ChapterCache
import com.norladex.note.StandIn
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookChapter
import com.norladex.note.ui.main.MainActivity
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** R16: an audio book on the shelf opens its player, which plays the chapter's audio and pauses it. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayTest {

    @Test
    fun anAudioBookFromTheShelfPlaysItsChapterAndPauses() {
        // This class has no @Before, so the tables are emptied here, leaving the book as the only
        // shelf row.
        appDb.clearAllTables()
        val book = Book().apply { bookUrl = "https://books.example/site/book/a01"; name = "夜航有声"; origin = "https://books.example/site"; type = 1 }
        appDb.bookDao.insert(book)
        val chapters = (0..1).map { i -> BookChapter().apply { url = "c$i"; title = "第${i + 1}集"; bookUrl = book.bookUrl; index = i } }
        appDb.bookChapterDao.insert(*chapters.toTypedArray())
        chapters.forEach { // a chapter of an audio source holds its audio's address
            val audio = "https://books.example/audio/a01-${it.index}.mp3"
            ChapterCache.saveContent(book, it.index, audio)
            // The shadow player only knows media registered this way. MediaInfo takes a 90,000 ms
            // duration and a preparation delay of 0.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), ShadowMediaPlayer.MediaInfo(90_000, 0))
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().getBinding().contentMain.llBookshelf.performClick()
        lateinit var rows: RecyclerView
        // The bookshelf fragment and its rows appear asynchronously. The block keeps returning
        // false until position 0 is bound, then keeps that list in rows.
        StandIn.waitFor {
            main.get().supportFragmentManager.fragments.filterIsInstance<BooksFragment>().firstOrNull()
                ?.binding?.rvBookshelf?.takeIf { it.findViewHolderForAdapterPosition(0) != null }?.also { rows = it } != null
        }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var opened: Intent? = null
        // nextStartedActivity pops one intent per call, so any other started activity is discarded
        // until the player intent shows up.
        StandIn.waitFor {
            opened = shadowOf(main.get()).nextStartedActivity?.takeIf { it.component?.className == AudioPlayActivity::class.java.name }
            opened != null
        }

        val player = Robolectric.buildActivity(AudioPlayActivity::class.java, opened).setup()
        val b = player.get().binding
        // 90,000 ms is 90 s, shown as 01:30, which tells the player has read the registered
        // duration.
        StandIn.waitFor { b.tvAllTime.text == "01:30" }
        assertEquals("第1集", b.tvSubTitle.text.toString())
        // The pause icon after opening means playback is running. The tap switches it to the play
        // icon, that is, paused.
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(b.ivPlayStop.drawable).createdFromResId)
        b.ivPlayStop.performClick()
        assertEquals(android.R.drawable.ic_media_play, shadowOf(b.ivPlayStop.drawable).createdFromResId)
        // Both controllers are destroyed, the player first and then the main screen that started
        // it.
        player.destroy()
        main.destroy()
    }
}
