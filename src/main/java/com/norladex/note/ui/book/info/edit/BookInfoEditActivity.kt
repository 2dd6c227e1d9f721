/*
 * Loads the book named by the "bookUrl" extra through the view model, fills the edit fields when
 * bookData emits, and on save writes the fields back into that same Book object. A cover chosen
 * from ChangeCoverDialog or copied from the image picker is set on viewModel.book right away, but
 * it reaches the database only when save runs. Save hands the object to the view model and closes
 * with RESULT_OK once the update succeeds.
 */
package com.norladex.note.ui.book.info.edit

import android.app.Activity
import android.os.Bundle
import com.bumptech.glide.Glide
import com.norladex.note.R
import com.norladex.note.base.VMBaseActivity
import com.norladex.note.data.entities.Book
import com.norladex.note.databinding.ActivityBookInfoEditBinding
import com.norladex.note.ui.book.changecover.ChangeCoverDialog
import com.norladex.note.utils.SelectImageContract
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import java.io.File

/**
 * Edits a shelf book's name, author, intro, tag and cover (the extra "bookUrl"); "modified" saves
 * and closes with RESULT_OK.
 */
class BookInfoEditActivity : VMBaseActivity<ActivityBookInfoEditBinding, BookInfoEditViewModel>(),
    ChangeCoverDialog.CallBack {

    override val binding by viewBinding(ActivityBookInfoEditBinding::inflate)

    /** Picks a cover image on the device; a copy in the app's files becomes the cover. */
    @JvmField
    val selectImageLauncher = registerForActivityResult(SelectImageContract()) { result ->
        val uri = result.uri ?: return@registerForActivityResult
        // Each pick gets a new name from the current time in milliseconds, so earlier files in the
        // covers folder are not overwritten.
        val file = File(File(filesDir, "covers").apply { mkdirs() }, "${System.currentTimeMillis()}.jpg")
        // If the stream can't be opened, the block returns before onCoverSelected and the book's
        // cover stays as it was.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            ?: return@registerForActivityResult
        onCoverSelected(file.absolutePath)
    }

    override fun initView(bundle: Bundle?) {
        binding.coverIcon.setOnClickListener {
            // Taps before the book has loaded do nothing. The dialog receives the book's name and
            // author as arguments.
            val book = viewModel.book ?: return@setOnClickListener
            ChangeCoverDialog().apply {
                arguments = Bundle().apply {
                    putString("name", book.name)
                    putString("author", book.author)
                }
            }.show(supportFragmentManager, "changeCover")
        }
        binding.textModified.setOnClickListener { save() }
    }

    override fun bindData() {
        viewModel.bookData.observe(this) { showBook(it) }
    }

    override fun initData() {
        viewModel.loadBook(intent.getStringExtra("bookUrl") ?: "")
    }

    private fun showBook(book: Book) {
        binding.editName.setText(book.name)
        binding.editAuthor.setText(book.author)
        // A custom intro, when one is set, is shown instead of the source's intro.
        binding.editIntro.setText(book.customIntro ?: book.intro)
        binding.editTag.setText(book.customTag)
        binding.etCoverUrl?.setText(book.getDisplayCover())
        loadCover(book.displayCover)
    }

    private fun loadCover(url: String?) {
        Glide.with(this)
            .load(url)
            .placeholder(R.drawable.image_cover_default)
            .error(R.drawable.image_cover_default)
            .into(binding.coverImageView)
    }

    override fun onCoverSelected(path: String) {
        viewModel.book?.customCoverUrl = path
        loadCover(path)
    }

    private fun save() {
        val book = viewModel.book ?: return
        book.name = binding.editName.text?.toString() ?: ""
        book.author = binding.editAuthor.text?.toString() ?: ""
        val intro = binding.editIntro.text?.toString()
        // An intro left equal to the source's intro is stored as null, so showBook falls back to
        // book.intro. For example, an untouched intro saves no custom copy, while any edit is kept
        // as customIntro.
        book.customIntro = if (intro == book.intro) null else intro
        book.customTag = binding.editTag.text?.toString()
        viewModel.saveBook(book) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
