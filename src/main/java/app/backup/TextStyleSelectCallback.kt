package app.backup

import app.reader.settings.TextStylePopup
import com.norladex.note.ui.config.SettingActivity

/** The text style is stored by the popup; the settings screen is rebuilt to show it. */
class TextStyleSelectCallback(private val activity: SettingActivity) : TextStylePopup.TextCallback {
    override fun onSelect(mode: String) {
        activity.recreate()
    }
}
