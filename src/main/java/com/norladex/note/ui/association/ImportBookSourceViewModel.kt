package com.norladex.note.ui.association

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norladex.note.base.BaseViewModel
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.BookSource
import json.JsonParser

/** The book sources read from an import text, each with its tick, and the import of the ticked ones. */
class ImportBookSourceViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val allSources = ArrayList<BookSource>()

    @JvmField
    val selectStatus = ArrayList<Boolean>()

    /** How many sources the text held; set once reading ends. */
    val countLiveData = MutableLiveData<Int>()

    val errorLiveData = MutableLiveData<String>()

    val isSelectAll: Boolean get() = selectStatus.all { it }

    val selectCount: Int get() = selectStatus.count { it }

    /** Reads the sources of [text]: a JSON array of sources, or one source. */
    fun import(text: String) {
        execute {
            val json = text.trim()
            if (json.startsWith("[")) {
                BookSource.fromJsonArray(json).orEmpty()
            } else {
                listOfNotNull(JsonParser.parseObject(json, BookSource::class.java))
            }
        }.onSuccess {
            allSources.clear()
            allSources.addAll(it)
            selectStatus.clear()
            it.forEach { _ -> selectStatus.add(true) }
            countLiveData.value = it.size
        }.onError {
            errorLiveData.value = it.localizedMessage
        }
    }

    /** Stores the ticked sources; a source with a stored url replaces it. */
    fun importSelect() {
        val sources = allSources.filterIndexed { index, _ -> selectStatus.getOrNull(index) == true }
        appDb.bookSourceDao.insert(*sources.toTypedArray())
    }
}
