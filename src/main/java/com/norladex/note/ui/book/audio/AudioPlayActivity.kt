/*
 * Plays a book's chapters as audio. initUi loads the book for "bookUrl" from the shelf table, or
 * else from the search table, and stores it in BrightnessHelper.book. It then fetches the chapter
 * list and calls playChapter at the saved chapter index, while a second coroutine refreshes the
 * seek bar and elapsed time every second. playChapter saves the chapter position to the book,
 * fetches the chapter content as a URL and prepares a new MediaPlayer for it; when the chapter
 * completes, the next index plays. The prepared flag gates every use of the player, and
 * BrightnessHelper.currentChapter tells a late fetch whether its chapter is still the one wanted.
 */
package com.norladex.note.ui.book.audio

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContract
import app.listener.ClickRouter
import app.listener.ViewClickHandler
import app.read.model.BookContent
import app.ui.click.PrimaryClickListener
import app.ui.handlers.ActionClickListener
import app.ui.handlers.ViewClickListener
import com.norladex.note.base.BaseActivity
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookChapter
import com.norladex.note.databinding.ActivityAudioPlayBinding
import com.norladex.note.ui.book.info.BookInfoActivity
import com.norladex.note.utils.gone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.BrightnessHelper

/**
 * An audio book (type 1) from the intent's "bookUrl": its title, the chapter playing and its
 * progress. A chapter's text, as the book source gives it, is the chapter's audio URL; it plays
 * through a MediaPlayer, then the next chapter follows.
 */
class AudioPlayActivity : BaseActivity<ActivityAudioPlayBinding>() {

    /**
     * PUBLICATION lets racing first accesses each inflate, but all of them get the first value
     * stored.
     */
    val binding by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ActivityAudioPlayBinding.inflate(layoutInflater)
    }

    override fun getViewBinding() = binding

    override fun shouldCheckUpdate(): Boolean = false

    /** Whether the screen is held at full brightness (the toggle). */
    @JvmField
    var toggled = false

    /** Opens the book's details. */
    @JvmField
    val bookInfoLauncher = registerForActivityResult(BookInfoContract()) {}

    /**
     * Non-null from creation until release; it is usable only while prepared is true, which holds
     * from onPrepared until the next release.
     */
    private var player: MediaPlayer? = null
    private var prepared = false
    private var chapters: List<BookChapter> = emptyList()

    override fun initUi(bundle: Bundle?) {
        binding.ivBack.setOnClickListener(ViewClickListener(this, 2))
        binding.ivPlayStop.setOnClickListener(ViewClickHandler(this, 1))
        binding.tvToggle.setOnClickListener(PrimaryClickListener(this, 0))
        binding.tvTitle.setOnClickListener(ClickRouter(this, 1))
        binding.tvChapter.setOnClickListener(ActionClickListener(this, 2))
        binding.ltChapter.flBottomChapter.setOnClickListener { it.gone() }
        // The chapter panel hides, then the tapped list index plays.
        binding.ltChapter.lvChapter.setOnItemClickListener { _, _, position, _ ->
            binding.ltChapter.flBottomChapter.gone()
            playChapter(position)
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // The progress is in milliseconds, since the bar's max is set to the duration; the
            // seek is handed to BrightnessHelper.seekTo.
            override fun onStopTrackingTouch(seekBar: SeekBar) = BrightnessHelper.seekTo(this@AudioPlayActivity, seekBar.progress)
        })
        val bookUrl = intent.getStringExtra("bookUrl").orEmpty()
        launch {
            val book = withContext(Dispatchers.IO) {
                // If neither table has the book, the coroutine ends and nothing is shown or
                // played.
                appDb.bookDao.getBook(bookUrl) ?: appDb.searchBookDao.getSearchBook(bookUrl)?.toBook()
            } ?: return@launch
            BrightnessHelper.book = book
            binding.tvTitle.text = book.name
            chapters = withContext(Dispatchers.IO) {
                // A failed chapter fetch yields an empty list, and playChapter then returns at
                // getOrNull.
                kotlin.runCatching { BookContent.chapterList(book) }.getOrDefault(emptyList())
            }
            binding.ltChapter.lvChapter.adapter =
                ArrayAdapter(this@AudioPlayActivity, android.R.layout.simple_list_item_1, chapters.map { it.title })
            // A saved index outside the list plays nothing.
            playChapter(book.durChapterIndex)
        }
        launch {
            while (true) {
                // Runs once a second and touches the views only while a prepared player exists;
                // currentPosition is in milliseconds, matching the bar's max.
                delay(1000)
                player?.takeIf { prepared }?.let {
                    binding.seekBar.progress = it.currentPosition
                    binding.tvDurTime.text = time(it.currentPosition)
                }
            }
        }
    }

    /** Plays chapter [index] from its start; the book remembers it. */
    private fun playChapter(index: Int) {
        val book = BrightnessHelper.book ?: return
        val chapter = chapters.getOrNull(index) ?: return
        // Set before the fetch, so a later call replaces it and the earlier fetch's result is
        // dropped at the identity check.
        BrightnessHelper.currentChapter = chapter
        binding.tvSubTitle.text = chapter.title
        // Stops the current audio at once, before the slow fetch.
        release()
        launch {
            val url = withContext(Dispatchers.IO) {
                book.durChapterIndex = index
                book.durChapterTitle = chapter.title
                book.durChapterTime = System.currentTimeMillis()
                // Only a book already on the shelf is written back; a book taken from the search
                // table is not stored.
                if (appDb.bookDao.getBook(book.bookUrl) != null) appDb.bookDao.update(book)
                // A failed fetch or blank content becomes "", which stops playback below.
                kotlin.runCatching { BookContent.content(book, chapter).trim() }.getOrDefault("")
            }
            // Identity check: if chapter 3 is tapped and then chapter 5 before 3's URL arrives,
            // currentChapter points at 5 and 3's result is dropped.
            if (url.isEmpty() || BrightnessHelper.currentChapter !== chapter) return@launch
            // Releases again, in case a player appeared while the fetch was running.
            release()
            player = MediaPlayer().apply {
                setOnPreparedListener {
                    prepared = true
                    binding.seekBar.max = it.duration
                    binding.tvAllTime.text = time(it.duration)
                    it.start()
                    upPlayState()
                }
                // After the last chapter the next index is out of range, getOrNull gives null, and
                // playback stops.
                setOnCompletionListener { playChapter(index + 1) }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener and advance.
                setOnErrorListener { _, _, _ -> upPlayState(); true }
                // If setDataSource throws on a bad URL, the player stays unprepared and nothing
                // plays.
                kotlin.runCatching {
                    setDataSource(url)
                    prepareAsync()
                }
            }
        }
    }

    fun playOrPause() {
        // Ignored until the player is prepared.
        val player = player?.takeIf { prepared } ?: return
        if (player.isPlaying) player.pause() else player.start()
        upPlayState()
    }

    fun seekTo(position: Int) {
        // The position is in milliseconds; the call does nothing before the player is prepared.
        player?.takeIf { prepared }?.seekTo(position)
    }

    private fun upPlayState() {
        binding.ivPlayStop.setImageResource(
            if (player?.takeIf { prepared }?.isPlaying == true) android.R.drawable.ic_media_pause
            else android.R.drawable.ic_media_play
        )
    }

    /**
     * 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, so "02:05"; minutes do not wrap at an
     * hour, so 3700000 ms gives "61:40".
     */
    private fun time(ms: Int): String = "%02d:%02d".format(ms / 60000, ms / 1000 % 60)

    private fun release() {
        // Cleared before releasing, so the poller and playOrPause stop using the old player.
        prepared = false
        player?.release()
        player = null
        upPlayState()
    }

    override fun onDestroy() {
        // Frees the player before the activity finishes being destroyed.
        release()
        super.onDestroy()
    }

    /** A book to its details screen. */
    class BookInfoContract : ActivityResultContract<Book, Unit>() {
        /**
         * Passes the book's name, author and bookUrl as extras.
         */
        override fun createIntent(context: Context, input: Book): Intent =
            Intent(context, BookInfoActivity::class.java)
                .putExtra("name", input.name)
                .putExtra("author", input.author)
                .putExtra("bookUrl", input.bookUrl)

        /**
         * The details screen's result is not used, so this returns Unit.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) {}
    }
}
