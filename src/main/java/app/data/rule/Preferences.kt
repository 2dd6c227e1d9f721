package app.data.rule

import appcontext.AppContextHolder
import com.google.gson.Gson
import java.io.File

/**
 * The direct-link upload settings: a name, the upload URL and the pattern that finds the download
 * URL in the upload's answer. They are kept as JSON in [configFile]; deleting the file resets them.
 */
object Preferences {

    private class DirectLinkUpload(
        val name: String? = null,
        val uploadUrl: String? = null,
        val downloadUrlRegex: String? = null
    )

    @JvmField
    val configFile = File(AppContextHolder.context.filesDir, "directLinkUpload.json")

    private fun read(): DirectLinkUpload? = runCatching {
        if (configFile.exists()) Gson().fromJson(configFile.readText(), DirectLinkUpload::class.java) else null
    }.getOrNull()

    fun getDirectLinkName(): String = read()?.name ?: ""

    fun getUploadUrl(): String = read()?.uploadUrl ?: ""

    fun getDownloadUrlRegex(): String = read()?.downloadUrlRegex ?: ""

    fun setDirectLinkUploadConfig(name: String, uploadUrl: String, downloadUrlRegex: String) {
        configFile.writeText(Gson().toJson(DirectLinkUpload(name, uploadUrl, downloadUrlRegex)))
    }
}
