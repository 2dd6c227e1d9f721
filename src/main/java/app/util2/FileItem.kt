package app.util2

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File

/**
 * A folder entry being browsed for import: a plain file (file: uri) or a document of a picked
 * tree (content: uri).
 */
data class FileItem(
    val name: String,
    val isDirectory: Boolean,
    val uri: Uri,
    val size: Long = 0L
) {

    /** A text file that can be added to the shelf as a local book. */
    val isTxt: Boolean get() = !isDirectory && name.endsWith(".txt", ignoreCase = true)

    /** This folder's subfolders and .txt files, folders first, each by name; empty if unreadable. */
    fun listFiles(context: Context): List<FileItem> {
        val items = if (UriUtils.isContentUri(uri)) {
            DocumentFile.fromTreeUri(context, uri)?.listFiles().orEmpty().map {
                FileItem(it.name ?: "", it.isDirectory, it.uri, it.length())
            }
        } else {
            File(uri.path ?: return emptyList()).listFiles().orEmpty().map {
                FileItem(it.name, it.isDirectory, Uri.fromFile(it), it.length())
            }
        }
        return items.filter { it.isDirectory || it.isTxt }
            .sortedWith(compareBy<FileItem>({ !it.isDirectory }, { it.name.lowercase() }))
    }

    companion object {
        /** The folder saved as a path or as a tree uri string. */
        @JvmStatic
        fun fromPath(path: String): FileItem {
            val uri = if (path.startsWith("/")) Uri.fromFile(File(path)) else Uri.parse(path)
            val name = if (UriUtils.isContentUri(uri)) {
                uri.lastPathSegment.orEmpty().substringAfterLast(':').substringAfterLast('/')
            } else {
                File(uri.path ?: path).name
            }
            return FileItem(name, true, uri)
        }
    }
}
