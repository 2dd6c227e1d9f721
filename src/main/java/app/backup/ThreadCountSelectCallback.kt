package app.backup

import app.data.rule.AppConfig
import app.reader.settings.NumberPickerPopup
import com.norladex.note.ui.config.SettingActivity

/** Answer to the settings screen's thread count picker: stores the count and shows it. */
class ThreadCountSelectCallback(private val activity: SettingActivity) : NumberPickerPopup.ValueCallback {

    override fun onValue(value: Int) {
        AppConfig.threadCount = value
        activity.binding.tvCpu.text = "当前线程数 ${AppConfig.threadCount}"
    }
}
