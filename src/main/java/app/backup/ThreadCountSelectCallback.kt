package app.backup

import app.data.rule.AppConfig
import app.reader.settings.NumberPickerPopup
import com.norladex.note.ui.config.SettingActivity

/** Stores the thread count picked in the settings screen's number popup and shows it. */
class ThreadCountSelectCallback(private val activity: SettingActivity) : NumberPickerPopup.ValueCallback {
    override fun onValueSelected(value: Int) {
        AppConfig.threadCount = value
        activity.binding.tvCpu.text = "当前线程数 $value"
    }
}
