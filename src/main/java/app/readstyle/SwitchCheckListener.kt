/*
 * Keeps AppConfig.isMaskEnabled in step with the night mask switch, then reapplies the theme and
 * the reader's mask visibility.
 */
package app.readstyle

import app.data.rule.AppConfig
import com.norladex.note.help.ThemeConfig
import com.norladex.note.ui.book.read.config.ReadStyleDialog
import com.norladex.note.widget.SwitchButton

/** The night mask switch of the style dialog. */
class SwitchCheckListener(private val dialog: ReadStyleDialog) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        // A callback reporting the state already stored returns here, so the theme is not applied
        // again.
        if (AppConfig.isMaskEnabled == isChecked) return
        AppConfig.isMaskEnabled = isChecked
        ThemeConfig.applyTheme(dialog.requireContext())
        dialog.readBookActivity?.updateMaskVisibility()
    }
}
