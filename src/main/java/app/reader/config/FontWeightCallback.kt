package app.reader.config

import android.content.DialogInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.book.read.config.TextFontWeightConverter

/** The font weight picked: stored, shown, and the pages laid out with it. */
class FontWeightCallback(private val converter: TextFontWeightConverter) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        ReadBookConfig.textBold = which
        converter.upUi()
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
