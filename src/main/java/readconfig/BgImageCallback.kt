/*
 * Copies the picked image stream into a bg folder under the app's files directory. It then sets
 * the current read style's background to that copy's absolute path and has the dialog refresh.
 */
package readconfig

import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.book.read.config.BgTextConfigDialog
import java.io.File
import java.io.InputStream

/** Keeps the image picked as the style's background (copied into the app's files). */
class BgImageCallback(private val dialog: BgTextConfigDialog) : (String, InputStream) -> Unit {
    override fun invoke(name: String, input: InputStream) {
        val dir = File(dialog.requireContext().filesDir, "bg").apply { mkdirs() }
        val file = File(dir, name)
        // An existing file with the same name is overwritten.
        file.outputStream().use { input.copyTo(it) }
        ReadBookConfig.durConfig.bgType = 1
        ReadBookConfig.durConfig.bgStr = file.absolutePath
        dialog.upConfig()
    }
}
