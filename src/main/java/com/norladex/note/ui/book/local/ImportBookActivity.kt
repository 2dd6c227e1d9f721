package com.norladex.note.ui.book.local

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.activityresult.ImportBookCoroutine
import app.data.rule.AppConfig
import app.ui.click.PrimaryClickListener
import app.ui.handlers.ActionClickListener
import app.util2.FileItem
import app.util2.UriUtils
import com.norladex.note.R
import com.norladex.note.base.VMBaseActivity
import com.norladex.note.databinding.ActivityImportBookBinding
import com.norladex.note.ui.document.HandleFileContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Local book import: lists the .txt files of a folder (the one picked last, else the app's own
 * storage) and its subfolders; the files ticked are added to the shelf as local books.
 */
class ImportBookActivity : VMBaseActivity<ActivityImportBookBinding, ImportBookViewModel>() {

    private val importBinding by lazy { ActivityImportBookBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ActivityImportBookBinding = importBinding

    val adapter by lazy { ImportBookAdapter(this) }

    /** The folder browsed from. */
    @JvmField
    var fileItem: FileItem? = null

    /** The subfolders opened inside [fileItem], the one shown last. */
    @JvmField
    val files = ArrayList<FileItem>()

    /** Picks another folder; it is kept as the import path. */
    @JvmField
    val launcher = registerForActivityResult(HandleFileContract()) { result ->
        val uri = result.uri ?: return@registerForActivityResult
        AppConfig.setImportPath(if (UriUtils.isContentUri(uri)) uri.toString() else uri.path)
        reloadBooks()
    }

    override fun initView(bundle: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.ivBack.setOnClickListener(PrimaryClickListener(this, 2))
        binding.tvSelectFolder.setOnClickListener(ActionClickListener(this, 5))
        binding.tvPath.setOnClickListener(app.ui.handlers.ViewClickListener(this, 4))
        binding.tvEmpty.setOnClickListener(app.ui.click.ViewClickListener(this, 2))
        binding.tvAddShelf.setOnClickListener(app.scan.ViewClickListener(this, 4))
        upSelectCount()
    }

    override fun bindData() {
        viewModel.filesLiveData.observe(this) { items ->
            adapter.setItems(items)
            binding.bookListView.setAutoLoading(false)
            binding.tvEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initData() {
        reloadBooks()
    }

    /** Shows the saved import folder from its top, or the app's storage when none is saved. */
    fun reloadBooks() {
        val path = AppConfig.getImportPath()
        files.clear()
        fileItem = if (path.isNullOrEmpty()) {
            FileItem.fromPath((getExternalFilesDir(null) ?: filesDir).absolutePath)
        } else {
            FileItem.fromPath(path)
        }
        showDir(fileItem!!)
    }

    /** The empty list's action: choose a folder to import from. */
    fun importBook() {
        launcher.launch(null)
    }

    fun openDir(dir: FileItem) {
        files.add(dir)
        showDir(dir)
    }

    private fun showDir(dir: FileItem) {
        binding.tvPath.text = (listOfNotNull(fileItem) + files).joinToString("/") { it.name }
        viewModel.reset()
        binding.bookListView.setAutoLoading(true)
        launch(Dispatchers.IO) { ImportBookCoroutine(this@ImportBookActivity, dir).invoke(this) }
    }

    fun upSelectCount() {
        val count = adapter.selectedUris.size
        binding.tvAddShelf.isEnabled = count > 0
        binding.tvAddShelf.text = getString(R.string.import_add_shelf, count)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (files.isEmpty()) {
            super.onBackPressed()
            return
        }
        files.removeAt(files.size - 1)
        showDir(files.lastOrNull() ?: fileItem ?: return super.onBackPressed())
    }
}
