package app.data.backup

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.common.AppUtils
import app.data.rule.AppConfig
import app.util2.SpUtils
import com.google.gson.reflect.TypeToken
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException

/**
 * Reads a backup folder written by [BackupExporter] back into the database and the settings.
 * Rows with the same key are replaced; a file missing from the folder is skipped, but a folder
 * holding none of them fails.
 */
object RestoreExporter {

    /** Restores from the folder at [path], by default the saved backup folder. */
    suspend fun restore(context: Context, path: String? = AppConfig.backupPath) = withContext(Dispatchers.IO) {
        if (path.isNullOrEmpty()) throw FileNotFoundException("未设置备份文件夹")
        val texts = readFiles(context, path)
        if (texts.isEmpty()) throw FileNotFoundException("备份文件夹中没有备份 $path")
        texts[BackupExporter.BOOKSHELF]?.let { json ->
            val books: List<Book> = BackupExporter.gson.fromJson(json, object : TypeToken<List<Book>>() {}.type)
            appDb.bookDao.insert(*books.toTypedArray())
        }
        texts[BackupExporter.BOOK_SOURCE]?.let { json ->
            val sources: List<BookSource> = BackupExporter.gson.fromJson(json, object : TypeToken<List<BookSource>>() {}.type)
            appDb.bookSourceDao.insert(*sources.toTypedArray())
        }
        texts[BackupExporter.CONFIG]?.let { json ->
            val config = BackupExporter.gson.fromJson(json, PrefsJson::class.java)
            // The backup folder of this device stays as it is.
            val keep = AppConfig.backupPath
            SpUtils.getPrefs(context).edit().apply {
                config.booleans.forEach { (k, v) -> putBoolean(k, v) }
                config.ints.forEach { (k, v) -> putInt(k, v) }
                config.longs.forEach { (k, v) -> putLong(k, v) }
                config.floats.forEach { (k, v) -> putFloat(k, v) }
                config.strings.forEach { (k, v) -> putString(k, v) }
                config.stringSets.forEach { (k, v) -> putStringSet(k, v.toSet()) }
            }.commit()
            AppConfig.backupPath = keep
        }
    }

    /** The backup files present in the folder, by name. */
    private fun readFiles(context: Context, path: String): Map<String, String> {
        val texts = LinkedHashMap<String, String>()
        if (AppUtils.isContentScheme(path)) {
            val dir = DocumentFile.fromTreeUri(context, Uri.parse(path))
                ?: throw FileNotFoundException("无法打开备份文件夹 $path")
            BackupExporter.keys.forEach { name ->
                val doc = dir.findFile(name) ?: return@forEach
                context.contentResolver.openInputStream(doc.uri)?.use {
                    texts[name] = it.readBytes().toString(Charsets.UTF_8)
                }
            }
        } else {
            BackupExporter.keys.forEach { name ->
                val file = File(path, name)
                if (file.isFile) texts[name] = file.readText()
            }
        }
        return texts
    }
}
