package com.norladex.note.ui.association

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norladex.note.base.BaseViewModel
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The RSS sources read from an import text, each with its tick. This version has no RSS table: the
 * ticked sources are kept as JSON in the app's file [FILE_NAME], one per "sourceUrl".
 */
class ImportRssSourceViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        const val FILE_NAME = "rssSources.json"
    }

    @JvmField
    val sourceList = ArrayList<JSONObject>()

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
                val array = JSONArray(json)
                (0 until array.length()).map { array.getJSONObject(it) }
            } else {
                listOf(JSONObject(json))
            }
        }.onSuccess {
            sourceList.clear()
            sourceList.addAll(it)
            selectStatus.clear()
            it.forEach { _ -> selectStatus.add(true) }
            countLiveData.value = it.size
        }.onError {
            errorLiveData.value = it.localizedMessage
        }
    }

    /** Keeps the ticked sources; one with a kept "sourceUrl" replaces it. */
    fun importSelect() {
        val file = File(context.filesDir, FILE_NAME)
        val kept = LinkedHashMap<String, JSONObject>()
        if (file.exists()) {
            val array = JSONArray(file.readText())
            for (i in 0 until array.length()) {
                val source = array.getJSONObject(i)
                kept[source.optString("sourceUrl")] = source
            }
        }
        sourceList.forEachIndexed { index, source ->
            if (selectStatus.getOrNull(index) == true) kept[source.optString("sourceUrl")] = source
        }
        file.writeText(JSONArray(kept.values).toString())
    }
}
