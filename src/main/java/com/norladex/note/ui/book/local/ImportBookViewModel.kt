package com.norladex.note.ui.book.local

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.util2.FileItem
import com.norladex.note.base.BaseViewModel

/** The entries of the folder shown on the import screen. */
class ImportBookViewModel(application: Application) : BaseViewModel(application) {

    val filesLiveData = MutableLiveData<List<FileItem>>()

    /** Empties the list before another folder is read; main thread. */
    fun reset() {
        filesLiveData.value = emptyList()
    }

    /** Reads [dir]'s subfolders and .txt files; off the main thread. */
    fun loadFiles(dir: FileItem) {
        filesLiveData.postValue(dir.listFiles(context))
    }
}
