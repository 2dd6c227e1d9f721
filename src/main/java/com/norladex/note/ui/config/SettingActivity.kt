/*
 * Settings screen that loads stored preferences and AppConfig values into its switches and labels,
 * then writes each change back as the user toggles it. initListener fills the views and builds the
 * version label from the app version plus a channel read from the manifest meta-data. initObserver
 * attaches the change listeners and the taps that open the text style and thread count popups.
 * Each popup is built on its first tap and reused after that.
 */
package com.norladex.note.ui.config

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import app.backup.TextStyleSelectCallback
import app.backup.ThreadCountSelectCallback
import com.norladex.note.App
import com.norladex.note.base.BaseActivity
import com.norladex.note.databinding.ActivitySettingBinding
import com.norladex.note.ui.document.HandleFileContract
import app.data.rule.AppConfig
import app.util2.getPrefBoolean
import app.util2.putPrefBoolean
import app.reader.settings.NumberPickerPopup
import app.reader.settings.TextStylePopup

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * PUBLICATION mode may run the inflater more than once if threads race on first access, but
     * only one binding is kept, and getViewBinding returns that one.
     */
    val binding by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun getViewBinding() = binding

    @JvmField
    var presenter: TextStylePopup? = null
    @JvmField
    var settingsHelper: NumberPickerPopup? = null

    private var QrCode = registerForActivityResult(HandleFileContract()) {
    }

    private val importBookLauncher = registerForActivityResult(HandleFileContract()) {
    }

    override fun shouldCheckUpdate(): Boolean {
        return true
    }

    override fun initUi(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        // The !! throws if App.instance has not been set yet.
        val versionName = App.instance!!.versionName
        // 渠道名取自清单中的 meta-data
        val channel: String? = if (!TextUtils.isEmpty("UMENG_CHANNEL")) {
            try {
                val packageManager: PackageManager? = this.packageManager
                if (packageManager != null) {
                    val applicationInfo = packageManager.getApplicationInfo(
                        packageName, PackageManager.GET_META_DATA
                    )
                    applicationInfo.metaData?.getString("UMENG_CHANNEL")
                } else {
                    null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        // The string template prints a null channel as the word null, so version 2.1 with no
        // channel shows "V2.1.null".
        binding.tvVersion.text = "V$versionName.$channel"
        binding.tvCpu.text = "当前线程数 ${AppConfig.threadCount}"
        // auto_refresh, selectText and openReplace all default to true when nothing has been
        // stored.
        binding.tvAutoRefresh.isChecked = App.instance!!.getPrefBoolean("auto_refresh", true)
        binding.tvSelectText.isChecked = getPrefBoolean("selectText", true)
        binding.replace.isChecked = getPrefBoolean("openReplace", true)
        // The switch is on only when the stored orientation equals 2, and its listener writes 2
        // when checked and 1 when unchecked, so any other stored value is replaced on the first
        // toggle.
        binding.scan.isChecked = AppConfig.orientation == 2

        // Maps the stored string to a label: "0" follow system, "1" portrait, "2" landscape, and
        // any other value follow sensor.
        binding.tvOrientation.text = when (AppConfig.orientationSetting) {
            "0" -> "跟随系统"
            "1" -> "竖向"
            "2" -> "横向"
            else -> "跟随传感器"
        }
    }

    override fun initObserver() {
        binding.localBooks.setOnClickListener {
            finish()
        }
        binding.tvAutoRefresh.setOnCheckedChangeListener { _, isChecked ->
            App.instance!!.putPrefBoolean("auto_refresh", isChecked)
        }
        binding.scan.setOnCheckedChangeListener { _, isChecked ->
            AppConfig.orientation = if (isChecked) 2 else 1
        }
        binding.replace.setOnCheckedChangeListener { _, isChecked ->
            putPrefBoolean("openReplace", isChecked)
        }
        binding.tvSelectText.setOnCheckedChangeListener { _, isChecked ->
            putPrefBoolean("selectText", isChecked)
        }
        binding.readStyle.setOnClickListener {
            // The popup is built once with a callback bound to this activity and kept in
            // presenter, so later taps show the same instance.
            if (presenter == null) {
                presenter = TextStylePopup(this, TextStyleSelectCallback(this))
            }
            presenter?.showAtLocation(binding.contentLayout, Gravity.CENTER, 0, 0)
        }
        binding.lockOren.setOnClickListener {
            if (settingsHelper == null) {
                settingsHelper = NumberPickerPopup(this, ThreadCountSelectCallback(this))
            }
            // Built once in the same way as the style popup, and both are shown centred on
            // contentLayout with no offset.
            settingsHelper?.showAtLocation(binding.contentLayout, Gravity.CENTER, 0, 0)
        }
    }
}
