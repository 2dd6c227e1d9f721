package app.backup

import app.reader.settings.TextStylePopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.ui.config.SettingActivity

/**
 * Answer to the settings screen's text style popup: the popup has already stored the chosen mode
 * (AppConfig.textMode), so an open reader is told to redraw with it.
 */
class TextStyleSelectCallback(private val activity: SettingActivity) : TextStylePopup.TextCallback {

    override fun onModeSelected(mode: String) {
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
