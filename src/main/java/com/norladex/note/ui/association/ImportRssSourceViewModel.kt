package com.norladex.note.ui.association

import android.app.Application
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The RSS sources read from an import text, each with its tick. This version has no RSS table: the
 * ticked sources are kept as JSON in the app's file [FILE_NAME], one per "sourceUrl".
 */
class ImportRssSourceViewModel(application: Application) : ImportSelectViewModel<JSONObject>(application) {

    companion object {
        const val FILE_NAME = "rssSources.json"
    }

    @JvmField
    val sourceList: ArrayList<JSONObject> = items

    /** A JSON array of sources, or one source. */
    override fun parse(text: String): List<JSONObject> {
        val json = text.trim()
        return if (json.startsWith("[")) {
            val array = JSONArray(json)
            (0 until array.length()).map { array.getJSONObject(it) }
        } else {
            listOf(JSONObject(json))
        }
    }

    /** Keeps the ticked sources; one with a kept "sourceUrl" replaces it. */
    override fun importSelect() {
        val file = File(context.filesDir, FILE_NAME)
        val kept = LinkedHashMap<String, JSONObject>()
        if (file.exists()) {
            val array = JSONArray(file.readText())
            for (i in 0 until array.length()) {
                val source = array.getJSONObject(i)
                kept[source.optString("sourceUrl")] = source
            }
        }
        selected().forEach { kept[it.optString("sourceUrl")] = it }
        file.writeText(JSONArray(kept.values).toString())
    }
}
