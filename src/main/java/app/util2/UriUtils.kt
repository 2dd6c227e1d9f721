package app.util2

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.Fragment
import java.io.File
import java.io.InputStream

/**
 * Reading what a Uri names: a content Uri goes through the content resolver, any other Uri is
 * taken as a file path.
 */
object UriUtils {

    @JvmStatic
    fun isContentScheme(uri: Uri?): Boolean = uri?.scheme == ContentResolver.SCHEME_CONTENT

    @JvmStatic
    fun isContentUri(uri: Uri?): Boolean = isContentScheme(uri)

    private fun open(context: Context, uri: Uri): InputStream =
        if (isContentScheme(uri)) {
            context.contentResolver.openInputStream(uri) ?: throw IllegalStateException("cannot open $uri")
        } else {
            File(uri.path ?: throw IllegalArgumentException("no path in $uri")).inputStream()
        }

    /** The file name of [uri]: its display name for a content Uri, else its last path segment. */
    private fun fileName(context: Context, uri: Uri): String {
        if (isContentScheme(uri)) {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0)?.substringAfterLast('/')
                        ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }?.let { return it }
                }
        }
        return uri.lastPathSegment?.substringAfterLast('/') ?: System.currentTimeMillis().toString()
    }

    /** The whole text of [uri], as UTF-8. */
    @JvmStatic
    fun readText(uri: Uri, context: Context): String =
        open(context, uri).use { it.readBytes().toString(Charsets.UTF_8) }

    /**
     * Opens [uri] and hands its file name and content to [onRead]; the stream is closed after.
     * Nothing happens for a null Uri or a detached fragment.
     */
    @JvmStatic
    fun readUri(fragment: Fragment, uri: Uri?, onRead: (String, InputStream) -> Unit) {
        val context = fragment.context ?: return
        uri ?: return
        open(context, uri).use { onRead(fileName(context, uri), it) }
    }

    /**
     * Copies [uri] into the app's "images" folder under its file name and hands the copy's path
     * to [onCopied]. Nothing happens for a null Uri or a detached fragment.
     */
    @JvmStatic
    fun copy(fragment: Fragment, uri: Uri?, onCopied: (String) -> Unit) {
        val context = fragment.context ?: return
        uri ?: return
        val target = File(File(context.filesDir, "images").apply { mkdirs() }, fileName(context, uri))
        open(context, uri).use { input -> target.outputStream().use { input.copyTo(it) } }
        onCopied(target.absolutePath)
    }
}

fun Uri.readUriText(context: Context): String = UriUtils.readText(this, context)
