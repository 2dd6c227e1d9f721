/*
 * Handles a pick in the tip colour list. The first choice stores 0 at once; any other opens an
 * alert with a text field for a colour. Each stored value goes to ReadBookConfig, refreshes the
 * dialog if it is still attached, and posts "upConfig" so the page is redrawn.
 */
package app.readconfig

import android.content.DialogInterface
import android.graphics.Color
import android.text.InputType
import android.widget.EditText
import app.dialog.DialogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.R
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.book.read.config.TipConfigDialog

/**
 * The tip colour chosen in [TipConfigDialog]: 0 follows the text, 1 asks for a custom colour
 * (#RRGGBB). The page is redrawn with it.
 */
class TipOptionSelectCallback(private val dialog: TipConfigDialog) : (DialogInterface, Int) -> Unit {

    override fun invoke(selector: DialogInterface, which: Int) {
        if (which == 0) return setColor(0)
        val context = dialog.context ?: return
        val input = EditText(context).apply {
            hint = context.getString(R.string.tip_color_hint)
            inputType = InputType.TYPE_CLASS_TEXT
        }
        DialogUtils.alert(context, R.string.tip_color, null) {
            it.customView { input }
            it.okButton {
                // A string parseColor rejects becomes null, so the alert closes with nothing
                // stored. Or-ing -0x1000000 forces full alpha, so "#000000" is stored as
                // 0xFF000000 and never collides with 0.
                kotlin.runCatching { Color.parseColor(input.text.toString().trim()) }.getOrNull()?.let { c -> setColor(c or -0x1000000) }
            }
            it.cancelButton()
        }
    }

    private fun setColor(color: Int) {
        ReadBookConfig.tipColor = color
        if (dialog.isAdded) dialog.upTipColor()
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
