package com.norladex.note.ui.association

import android.app.Application
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.BookSource
import json.JsonParser

/** The book sources read from an import text, each with its tick, and the import of the ticked ones. */
class ImportBookSourceViewModel(application: Application) : ImportSelectViewModel<BookSource>(application) {

    @JvmField
    val allSources: ArrayList<BookSource> = items

    /** A JSON array of sources, or one source. */
    override fun parse(text: String): List<BookSource> {
        val json = text.trim()
        return if (json.startsWith("[")) {
            BookSource.fromJsonArray(json).orEmpty()
        } else {
            listOfNotNull(JsonParser.parseObject(json, BookSource::class.java))
        }
    }

    /** Stores the ticked sources; a source with a stored url replaces it. */
    override fun importSelect() {
        appDb.bookSourceDao.insert(*selected().toTypedArray())
    }
}
