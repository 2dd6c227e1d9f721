/*
 * Serves files from the app's bundled assets as NanoHTTPD responses. The request path is prefixed
 * with a root folder and opened through the AssetManager. The stream is returned chunked, with a
 * MIME type chosen from the file extension.
 */
package com.norladex.note.web.utils

import android.content.res.AssetManager
import android.text.TextUtils
import com.norladex.note.App
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.IOException

class AssetsWeb(rootPath: String) {

    private var rootPath = "web"
    private val assetManager: AssetManager = App.instance!!.assets

    /**
     * An empty argument keeps the default "web" root, so the prefix is never blank.
     */
    init {
        if (!TextUtils.isEmpty(rootPath)) {
            this.rootPath = rootPath
        }
    }

    private fun getMimeType(path: String): String {
        // The suffix starts at the last dot. With no dot, lastIndexOf gives -1, which is clamped
        // to 0, so the whole path is compared and falls back to text/html. For example,
        // "web/app.JS" gives ".JS", which matches text/javascript case-insensitively.
        val pathSuffix = path.substring(path.lastIndexOf(".").coerceAtLeast(0))
        var mimeType = "text/html"
        when {
            pathSuffix.equals(".html", true) -> mimeType = "text/html"
            pathSuffix.equals(".htm", true) -> mimeType = "text/html"
            pathSuffix.equals(".js", true) -> mimeType = "text/javascript"
            pathSuffix.equals(".css", true) -> mimeType = "text/css"
            pathSuffix.equals(".ico", true) -> mimeType = "image/x-icon"
        }
        return mimeType
    }

    @Throws(IOException::class)
    fun getResponse(path: String): NanoHTTPD.Response {
        // Runs of slashes collapse into one separator. Root "web" with path "/css//x.css" becomes
        // "web/css/x.css". The open call throws IOException if that asset is missing.
        val newPath = "$rootPath$path".replace("/+".toRegex(), File.separator)
        val inputStream = assetManager.open(newPath)
        return NanoHTTPD.newChunkedResponse(
            NanoHTTPD.Response.Status.OK,
            getMimeType(newPath),
            inputStream
        )
    }

}
