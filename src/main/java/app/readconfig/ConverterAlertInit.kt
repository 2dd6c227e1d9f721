package app.readconfig

import android.content.DialogInterface
import app.data.rule.AppConfig
import app.ui.dialog.AlertBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.ui.book.read.config.ChineseConverter

/** Fills the conversion alert with the choices; a pick is stored and the chapters laid out again. */
class ConverterAlertInit(private val converter: ChineseConverter) : (AlertBuilder<DialogInterface>) -> Unit {

    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.items(converter.valueNames) { _, index ->
            AppConfig.chineseConverterType = index
            converter.upUi()
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }
}
