package app.data.backup

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.common.AppUtils
import app.data.rule.AppConfig
import app.util2.SpUtils
import com.google.gson.GsonBuilder
import com.norladex.note.data.appDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Which items a backup holds: [keys] are the backup's file names, [values] their checked state.
 * A key set to false is left out of the backup.
 */
class BackupOptions(@JvmField val keys: Array<String>) {
    val values: MutableMap<String, Boolean> = LinkedHashMap()

    init {
        reset()
    }

    /** Checks every item again. */
    fun reset() {
        values.clear()
        keys.forEach { values[it] = true }
    }

    fun isChecked(key: String): Boolean = values[key] != false
}

/**
 * Writes the reader's data into a backup folder, a file path or a document-tree URI: the bookshelf
 * and the book sources as JSON lists, and the settings (the app's default preferences) as JSON.
 * [RestoreExporter] reads the same files back.
 */
object BackupExporter {

    const val BOOKSHELF = "bookshelf.json"
    const val BOOK_SOURCE = "bookSource.json"
    const val CONFIG = "config.json"

    @JvmField
    val keys = arrayOf(BOOKSHELF, BOOK_SOURCE, CONFIG)

    /** Shown for [keys], in the same order. */
    @JvmField
    val titles = arrayOf("书架", "书源", "设置")

    @JvmField
    val options = BackupOptions(keys)

    internal val gson = GsonBuilder().setPrettyPrinting().create()

    fun checkedItems(): MutableMap<String, Boolean> = options.values

    /** Drops the choices made in the options dialog. */
    fun clear() = options.reset()

    /** Writes every checked item into the folder at [path]; throws when it can't be written. */
    suspend fun export(context: Context, path: String) = withContext(Dispatchers.IO) {
        val files = LinkedHashMap<String, String>()
        if (options.isChecked(BOOKSHELF)) files[BOOKSHELF] = gson.toJson(appDb.bookDao.getAll())
        if (options.isChecked(BOOK_SOURCE)) files[BOOK_SOURCE] = gson.toJson(appDb.bookSourceDao.getAll())
        if (options.isChecked(CONFIG)) files[CONFIG] = gson.toJson(PrefsJson.from(SpUtils.getPrefs(context)))
        if (AppUtils.isContentScheme(path)) {
            val dir = DocumentFile.fromTreeUri(context, Uri.parse(path))
                ?: throw IllegalStateException("无法打开备份文件夹 $path")
            files.forEach { (name, text) ->
                dir.findFile(name)?.delete()
                val doc = dir.createFile("", name) ?: throw IllegalStateException("无法创建 $name")
                context.contentResolver.openOutputStream(doc.uri)!!.use { it.write(text.toByteArray()) }
            }
        } else {
            val dir = File(path)
            dir.mkdirs()
            files.forEach { (name, text) -> File(dir, name).writeText(text) }
        }
    }

    /** Same as [export]; without a path it backs up to the saved backup folder, if there is one. */
    suspend fun exportBackup(context: Context, path: String? = AppConfig.backupPath) {
        if (path.isNullOrEmpty()) return
        export(context, path)
    }
}

/** The default preferences as JSON, each value kept with its type. */
internal class PrefsJson {
    var booleans = HashMap<String, Boolean>()
    var ints = HashMap<String, Int>()
    var longs = HashMap<String, Long>()
    var floats = HashMap<String, Float>()
    var strings = HashMap<String, String>()
    var stringSets = HashMap<String, List<String>>()

    companion object {
        fun from(prefs: android.content.SharedPreferences) = PrefsJson().apply {
            prefs.all.forEach { (key, value) ->
                when (value) {
                    is Boolean -> booleans[key] = value
                    is Int -> ints[key] = value
                    is Long -> longs[key] = value
                    is Float -> floats[key] = value
                    is String -> strings[key] = value
                    is Set<*> -> stringSets[key] = value.map { it.toString() }
                }
            }
        }
    }
}
