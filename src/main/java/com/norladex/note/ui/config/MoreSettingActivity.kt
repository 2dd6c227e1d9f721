/*
 * Shows a settings screen and saves each choice through SpUtils or AppConfig. initListener reads
 * the stored values into the switches and the keep-light options. initObserver attaches listeners
 * that write those values back when the user changes them. Each switch listener writes only when
 * the switch is pressed, so setting isChecked from code in initListener does not save anything.
 * The keep-light value is saved as a numeric string, and updateKeepLightUi reads it to mark
 * exactly one of four option views as selected.
 */
package com.norladex.note.ui.config

import android.os.Bundle
import com.norladex.note.base.BaseActivity
import com.norladex.note.databinding.ActivitySettingMoreBinding
import app.data.rule.AppConfig
import app.util2.SpUtils

class MoreSettingActivity : BaseActivity<ActivitySettingMoreBinding>() {

    companion object {
        /**
         * Used when no keep-light value is stored; it matches the "0" saved by the default option.
         */
        const val KEEP_LIGHT_DEFAULT = 0
    }

    /**
     * Inflated on first access; getViewBinding returns this same instance, so listeners and UI
     * updates act on one view tree.
     */
    val binding by lazy { ActivitySettingMoreBinding.inflate(layoutInflater) }

    override fun getViewBinding() = binding

    override fun shouldCheckUpdate(): Boolean {
        return true
    }

    override fun initUi(savedInstanceState: Bundle?) {
    }

    override fun initObserver() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvKeepLightDefault.setOnClickListener {
            // Keep-light values are stored as the strings "0", "300", "600" and "-1", and
            // updateKeepLightUi parses them back to ints; -1 stands for the always option.
            SpUtils.saveSp(this, "keep_light", "0")
            updateKeepLightUi()
        }
        binding.tvKeepLight300.setOnClickListener {
            SpUtils.saveSp(this, "keep_light", "300")
            updateKeepLightUi()
        }
        binding.tvKeepLight600.setOnClickListener {
            SpUtils.saveSp(this, "keep_light", "600")
            updateKeepLightUi()
        }
        binding.tvKeepLightAlways.setOnClickListener {
            SpUtils.saveSp(this, "keep_light", "-1")
            updateKeepLightUi()
        }
        // E-ink mode is "2" when on and "0" when off; initListener treats only "2" as on, so any
        // other stored value shows the switch off.
        binding.swEInkMode.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (isChecked) {
                    AppConfig.isEInkMode = "2"
                } else {
                    AppConfig.isEInkMode = "0"
                }
            }
        }
        binding.swVolumeKeyPage.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                SpUtils.encodeBoolean(this, "volumeKeyPage", isChecked)
            }
        }
        // One switch sets all four click-area keys together: 1 when on, 2 when off.
        binding.swClickAction.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (isChecked) {
                    SpUtils.encodeInt(this, "clickActionTopLeft", 1)
                    SpUtils.encodeInt(this, "clickActionMiddleLeft", 1)
                    SpUtils.encodeInt(this, "clickActionBottomLeft", 1)
                    SpUtils.encodeInt(this, "clickActionTopCenter", 1)
                } else {
                    SpUtils.encodeInt(this, "clickActionTopLeft", 2)
                    SpUtils.encodeInt(this, "clickActionMiddleLeft", 2)
                    SpUtils.encodeInt(this, "clickActionBottomLeft", 2)
                    SpUtils.encodeInt(this, "clickActionTopCenter", 2)
                }
            }
        }
        binding.swHideStatusBar.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (isChecked) {
                    SpUtils.encodeBoolean(this, "hideStatusBar", true)
                } else {
                    SpUtils.encodeBoolean(this, "hideStatusBar", false)
                }
            }
        }
        binding.swSelectText.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (isChecked) {
                    SpUtils.encodeBoolean(this, "selectText", true)
                } else {
                    SpUtils.encodeBoolean(this, "selectText", false)
                }
            }
        }
    }

    override fun initListener() {
        updateKeepLightUi()
        // The switch listeners ignore these assignments because the switches are not pressed, so
        // loading state never writes it back.
        binding.swEInkMode.isChecked = AppConfig.isEInkMode == "2"
        // Missing keys default to false for volumeKeyPage and true for selectText; hideStatusBar
        // uses the default of the two-argument getPrefBoolean call.
        binding.swVolumeKeyPage.isChecked = SpUtils.getPrefBoolean(this, "volumeKeyPage", false)
        // Checked only when every listed click area uses action 1
        binding.swClickAction.isChecked =
            SpUtils.getPrefInt(
                this,
                "clickActionTopLeft",
                2
            ) == 1 && SpUtils.getPrefInt(this, "clickActionMiddleLeft", 2) == 1 && SpUtils.getPrefInt(this, "clickActionBottomLeft", 2) == 1 && SpUtils.getPrefInt(this, "clickActionTopCenter", 2) == 1
        binding.swHideStatusBar.isChecked = SpUtils.getPrefBoolean(this, "hideStatusBar")
        binding.swSelectText.isChecked = SpUtils.getPrefBoolean(this, "selectText", true)
    }


    /**
     * Called from initListener and after each keep-light click, so the highlight always follows
     * the latest saved value.
     */
    fun updateKeepLightUi() {
        // A missing value becomes KEEP_LIGHT_DEFAULT (0). For example, a stored "300" selects only
        // tvKeepLight300. An int outside the four cases matches no branch and leaves the selection
        // unchanged.
        when (SpUtils.getPrefString(this, "keep_light")?.toInt() ?: KEEP_LIGHT_DEFAULT) {
            0 -> {
                binding.tvKeepLightDefault.isSelected = true
                binding.tvKeepLight300.isSelected = false
                binding.tvKeepLight600.isSelected = false
                binding.tvKeepLightAlways.isSelected = false
            }
            300 -> {
                binding.tvKeepLightDefault.isSelected = false
                binding.tvKeepLight300.isSelected = true
                binding.tvKeepLight600.isSelected = false
                binding.tvKeepLightAlways.isSelected = false
            }
            600 -> {
                binding.tvKeepLightDefault.isSelected = false
                binding.tvKeepLight300.isSelected = false
                binding.tvKeepLight600.isSelected = true
                binding.tvKeepLightAlways.isSelected = false
            }
            -1 -> {
                binding.tvKeepLightDefault.isSelected = false
                binding.tvKeepLight300.isSelected = false
                binding.tvKeepLight600.isSelected = false
                binding.tvKeepLightAlways.isSelected = true
            }
        }
    }

}
