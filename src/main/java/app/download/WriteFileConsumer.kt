package app.download

import io.reactivex.functions.Consumer
import java.io.File
import java.io.IOException
import java.io.InputStream

/** Writes a downloaded stream to [file]; a failed write is reported to the helper's listener. */
class WriteFileConsumer(private val helper: DownloadHelper, private val file: File) : Consumer<InputStream> {
    override fun accept(input: InputStream) {
        try {
            file.parentFile?.mkdirs()
            input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        } catch (e: IOException) {
            helper.listener.onFail(e.localizedMessage ?: e.toString())
            throw e
        }
    }
}
