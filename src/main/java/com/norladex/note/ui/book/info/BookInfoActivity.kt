/*
 * Shows one book's details and chapter list, and sends the user on to reading, listening, editing
 * or changing its source. initData has the view model load the book from the launching intent.
 * From then on its bookData and chaptersData live values drive the redraws: name, intro, cover and
 * shelf button on each book change, and the chapter list on each chapter change. Click handlers
 * and dialog callbacks read the current book from bookData and ask the view model to save it,
 * shelve it or drop it before another screen starts. The view model's inBookshelf flag decides the
 * shelf buttons and what finish reports.
 */
package com.norladex.note.ui.book.info

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.MimeTypeMap
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norladex.note.R
import com.norladex.note.base.VMFullBaseActivity
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookChapter
import com.norladex.note.data.entities.BookSource
import com.norladex.note.databinding.ActivityBookInfoBinding
import com.norladex.note.ui.book.audio.AudioPlayActivity
import com.norladex.note.ui.book.changecover.ChangeCoverDialog
import com.norladex.note.ui.book.changesource.ChangeBookSourceDialog
import com.norladex.note.ui.book.group.GroupSelectDialog
import com.norladex.note.ui.book.info.edit.BookInfoEditActivity
import com.norladex.note.ui.book.read.ReadBookActivity
import com.norladex.note.ui.book.toc.ChapterListInfoAdapter
import com.norladex.note.ui.book.toc.TocActivityResult
import com.norladex.note.utils.StartActivityContract
import com.norladex.note.utils.alert
import com.norladex.note.utils.dp
import com.norladex.note.utils.gone
import com.norladex.note.utils.visible
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the group, source and cover dialogs' callbacks and the chapter adapter's callback, so
 * those components report the user's choices back here.
 */
class BookInfoActivity :
    VMFullBaseActivity<ActivityBookInfoBinding, BookInfoViewModel>(toolbarStyle = 1),
    GroupSelectDialog.CallBack,
    ChangeBookSourceDialog.CallBack,
    ChangeCoverDialog.CallBack,
    ChapterListInfoAdapter.CallBack {

    /**
     * Stores the chosen path as the cover URL on the live book, saves it with no follow-up, and
     * redraws the cover; nothing happens while no book is loaded.
     */
    override fun onCoverSelected(path: String) {
        viewModel.bookData.value?.let {
            it.coverUrl = path
            viewModel.saveBook(null)
            loadCover(it)
        }
    }

    /**
     * With PUBLICATION, concurrent first calls may each inflate, but one result is kept and
     * returned to all callers.
     */
    val binding by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ActivityBookInfoBinding.inflate(layoutInflater)
    }
    val viewModel by viewModels<BookInfoViewModel>()
    val chapterAdapter by lazy { ChapterListInfoAdapter(this, this) }
    /**
     * Runs on any return from the edit screen, with no check of its result code.
     */
    val editLauncher = registerForActivityResult(StartActivityContract(BookInfoEditActivity::class.java)) {
        viewModel.editBook()
    }
    /**
     * Any return from a read screen calls upBookshelf, whatever the result.
     */
    private val readLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.upBookshelf()
    }
    @JvmField
    val tocLauncher = registerForActivityResult(TocActivityResult()) {
        it?.let { viewModel.onTocResult(it) }
    }
    /**
     * False keeps the intro cut to two lines under the mask; the arrow flips it.
     */
    @JvmField var introExpanded: Boolean = false
    /**
     * Read when the layout manager is built and pushed to it on each toggle.
     */
    @JvmField var reverseLayout: Boolean = false
    /**
     * Null until initRecyclerView runs, so the order and locate handlers do nothing before then.
     */
    @JvmField var chapterLayoutManager: LinearLayoutManager? = null
    private var job: Job? = null
    @JvmField var chapterTocTab: Int = 0

    /**
     * Both oldBook and book read the same live value, so both are null while bookData holds no
     * book.
     */
    override val oldBook: Book? get() = viewModel.bookData.value

    override val book: Book? get() = viewModel.bookData.value

    override fun getViewBinding(): ActivityBookInfoBinding = binding

    /**
     * Each handler that needs the book reads bookData at click time and does nothing when it is
     * null. Read and listen each have two buttons that call openBook the same way.
     */
    override fun initClickListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.flArrow.setOnClickListener {
            introExpanded = !introExpanded
            updateIntroLayout()
        }
        binding.ivEdit.setOnClickListener {
            viewModel.bookData.value?.let { book ->
                editLauncher.launch { putExtra("bookUrl", book.bookUrl) }
            }
        }
        binding.ivShare.setOnClickListener { shareApp() }
        binding.tvRead.setOnClickListener {
            viewModel.bookData.value?.let { openBook(it, false) }
        }
        binding.tvListen.setOnClickListener {
            viewModel.bookData.value?.let { openBook(it, true) }
        }
        binding.ivTocOrder.setOnClickListener {
            reverseLayout = !reverseLayout
            chapterLayoutManager?.reverseLayout = reverseLayout
        }
        binding.llListen.setOnClickListener {
            viewModel.bookData.value?.let { openBook(it, true) }
        }
        // Scrolls so the saved chapter index is placed at offset 0.
        binding.llLocate.setOnClickListener {
            viewModel.bookData.value?.let {
                chapterLayoutManager?.scrollToPositionWithOffset(it.durChapterIndex, 0)
            }
        }
        binding.llRead.setOnClickListener {
            viewModel.bookData.value?.let { openBook(it, false) }
        }
        binding.tvAuthor.setOnClickListener { }
        binding.tvName.setOnClickListener { }
    }

    /**
     * With the item animator null, refreshes redraw without change animations. The shelf button
     * shelves a book that is off the shelf and redraws itself in the callback; for a shelved book
     * it goes through showRemoveDialog.
     */
    override fun initRecyclerView() {
        chapterLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, reverseLayout)
        binding.rvChapterList.layoutManager = chapterLayoutManager
        binding.rvChapterList.itemAnimator = null
        binding.rvChapterList.adapter = chapterAdapter
        binding.llRemove.setOnClickListener {
            if (viewModel.inBookshelf) showRemoveDialog() else viewModel.addToBookshelf { updateShelfButton() }
        }
        // Only a book already on the shelf is written; 加书架 adds one that is not.
        viewModel.saveBook(null)
    }

    @SuppressLint("PrivateResource")
    override fun initData(savedInstanceState: Bundle?) {
        binding.tvToc.text = getString(R.string.toc_loading)
        viewModel.bookData.observe(this) {
            binding.tvName.text = it.name
            binding.tvAuthor.text = it.author
            binding.tvIntro.text = it.customIntro ?: it.intro
            loadCover(it)
            updateShelfButton()
            updateIntroLayout()
        }
        viewModel.chaptersData.observe(this) {
            updateChapterList(false, it)
        }
        viewModel.launch {
            viewModel.loadBook(intent)
        }
    }

    @SuppressLint("InflateParams")
    fun showRemoveDialog() {
        val book = viewModel.bookData.value ?: return
        if (book.isLocalBook) {
            alert(R.string.draw, R.string.sure_del_book_s) {
                val checkBox = CheckBox(this@BookInfoActivity).apply {
                    setText(R.string.sync_bookshelf_delete)
                }
                val ll = LinearLayout(this@BookInfoActivity).apply {
                    setPadding(16.dp, 0, 16.dp, 0)
                    addView(checkBox)
                }
                customView { ll }
                yesButton {
                    viewModel.removeFromBookshelf(checkBox.isChecked) {
                        finish()
                    }
                }
                noButton()
            }
        } else {
            viewModel.deleteBook {
                updateShelfButton()
            }
        }
    }

    /**
     * Both branches start the reader only from the save callback, so it opens after the save; a
     * book off the shelf is also added to the shelf before the reader starts.
     */
    fun openBook(book: Book, audio: Boolean) {
        if (!viewModel.inBookshelf) {
            viewModel.saveBook {
                viewModel.addToBookshelf {
                    startReadActivity(book, audio)
                }
            }
        } else {
            viewModel.saveBook {
                startReadActivity(book, audio)
            }
        }
    }

    /**
     * Moves the reading position to the start of the tapped chapter: tapping index 5 sets
     * durChapterIndex 5 and durChapterPos 0. The database write on the IO dispatcher finishes
     * before the label update and the reader start. The label looks up chaptersData by that index.
     */
    override fun openChapter(chapter: BookChapter) {
        val book = viewModel.bookData.value
        if (book != null) {
            launch {
                withContext(Dispatchers.IO) {
                    book.durChapterPos = 0
                    book.durChapterIndex = chapter.index
                    appDb.bookDao.update(book)
                }
                viewModel.chaptersData.value?.let {
                    binding.tvToc.text = it[book.durChapterIndex].title
                }
                startReadActivity(book, false)
            }
        } else if (!viewModel.inBookshelf) {
            viewModel.deleteBook()
        }
    }

    fun shareApp() {
        val pm = packageManager
        try {
            val ai = pm.getApplicationInfo(packageName, 0)
            // Another app reads a copy in the cache through the file provider, not the path.
            val apk = File(ai.sourceDir).let { it.copyTo(File(cacheDir, "share/${it.name}"), true) }
            val uri = FileProvider.getUriForFile(this, "com.norladex.note.fileProvider", apk)
            val share = Intent(Intent.ACTION_SEND)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            share.type = mimeType ?: "*/*"
            share.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(share, "发送至"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The arrow is always shown. Expanded hides the mask, drops the ellipsis, allows any number of
     * lines and turns the arrow 180 degrees. Collapsed caps the intro at two lines ending in an
     * ellipsis under the mask.
     */
    fun updateIntroLayout() {
        binding.flArrow.visible()
        if (introExpanded) {
            binding.vMask.gone()
            binding.tvIntro.ellipsize = null
            binding.tvIntro.maxLines = Int.MAX_VALUE
            binding.flArrow.rotation = 180f
        } else {
            binding.vMask.visible()
            binding.tvIntro.ellipsize = TextUtils.TruncateAt.END
            binding.tvIntro.maxLines = 2
            binding.flArrow.rotation = 0f
        }
    }

    /**
     * Skipped once the activity is destroyed, since Glide.with rejects a destroyed activity. The
     * default cover shows while loading and on error.
     */
    fun loadCover(book: Book) {
        if (!isDestroyed) {
            Glide.with(this)
                .load(book.displayCover)
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .into(binding.ivCover)
        }
    }

    /**
     * syncTitle true, as onSourceChanged passes, shows the loading text and leaves the list as it
     * is. False with a null or empty list shows the empty text. Otherwise the list is shown, tvToc
     * is hidden and the adapter keeps its current index.
     */
    fun updateChapterList(syncTitle: Boolean, chapters: List<BookChapter>?) {
        if (syncTitle) {
            binding.tvToc.text = getString(R.string.toc_loading)
        } else if (chapters.isNullOrEmpty()) {
            binding.tvToc.text = getString(R.string.chapter_list_empty)
        } else {
            // The adapter takes a changed list (a new source's chapters); the same chapters again
            // just refresh the existing items.
            if (chapterAdapter.items != chapters) {
                chapterAdapter.setItems(chapters, chapterAdapter.index)
            }
            chapterAdapter.refreshItems()
            binding.tvToc.gone()
            binding.rvChapterList.visible()
        }
    }

    /**
     * Redraws the shelf buttons on each resume, so an inBookshelf change made while another screen
     * was in front is shown.
     */
    override fun onResume() {
        super.onResume()
        updateShelfButton()
    }

    /**
     * The reading and listening shelf buttons always get the same label and icon.
     */
    fun updateShelfButton() {
        if (viewModel.inBookshelf) {
            binding.tvShelf.text = "移出书架"
            binding.tvShelfListen.text = "移出书架"
            binding.ivShelf.setImageDrawable(getDrawable(R.drawable.ic_shelf_remove))
            binding.ivShelfListen.setImageDrawable(getDrawable(R.drawable.ic_shelf_remove))
        } else {
            binding.tvShelf.text = "加书架"
            binding.tvShelfListen.text = "加书架"
            binding.ivShelf.setImageDrawable(getDrawable(R.drawable.ic_add_shelf))
            binding.ivShelfListen.setImageDrawable(getDrawable(R.drawable.ic_add_shelf))
        }
    }

    /**
     * A shelved book is saved with the new group. A book off the shelf is saved and marked shelved
     * only when groupId is above 0; with group 0 it stays off the shelf, its group field changed
     * only in memory.
     */
    override fun changeGroup(groupKey: Int, groupId: Long) {
        viewModel.bookData.value?.group = groupId
        if (viewModel.inBookshelf) {
            viewModel.save()
        } else if (groupId > 0) {
            viewModel.save()
            viewModel.inBookshelf = true
            updateShelfButton()
        }
    }

    /**
     * Shows the loading text and cancels any running load before changeSource starts. Its job is
     * stored as loadJob, so a later source change cancels it in turn. The passed book is written
     * to the database only if the change succeeds.
     */
    override fun onSourceChanged(source: BookSource, book: Book) {
        updateChapterList(true, null)
        val model = viewModel
        model.loadJob?.cancel()
        val sourceJob = model.launch {
            model.changeSource(book, source)
        }
        sourceJob.onSuccess(null) {
            appDb.bookDao.update(book)
        }
        model.loadJob = sourceJob
    }

    /**
     * A result is set only when a book is loaded and the view model reports a change; it carries
     * the key inBookShelf. Otherwise no result is set.
     */
    override fun finish() {
        val book = viewModel.bookData.value
        if (book != null && viewModel.changed) {
            val intent = Intent()
            intent.putExtra("inBookShelf", viewModel.inBookshelf)
            setResult(RESULT_OK, intent)
        }
        super.finish()
    }

    /**
     * Type 1 books open in the audio player with only the URL and the shelf flag. All others open
     * in the reader with tocChanged false and the caller's audio flag, so the listen buttons on
     * those books still use the reader.
     */
    private fun startReadActivity(book: Book, isAudio: Boolean) {
        if (book.type == 1) {
            readLauncher.launch(
                Intent(this, AudioPlayActivity::class.java)
                    .putExtra("bookUrl", book.bookUrl)
                    .putExtra("inBookshelf", viewModel.inBookshelf)
            )
        } else {
            readLauncher.launch(
                Intent(this, ReadBookActivity::class.java)
                    .putExtra("bookUrl", book.bookUrl)
                    .putExtra("inBookshelf", viewModel.inBookshelf)
                    .putExtra("tocChanged", false)
                    .putExtra("isAudio", isAudio)
            )
        }
    }
}
