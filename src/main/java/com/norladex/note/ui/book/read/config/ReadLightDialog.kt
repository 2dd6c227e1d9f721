/*
 * Shows a bottom-anchored, undimmed brightness panel over the reading screen that either follows
 * the system brightness or applies a manual level to the activity window. Whether the system level
 * is followed comes from two boolean preferences, which useSystemBrightness reads fresh on every
 * call; the slider, the follow-system toggle and updateViews all consult it. Dragging the slider
 * changes the window brightness live, and only releasing it stores the level in
 * AppConfig.readBrightness. initView increments the activity's bottomDialogCount and onDismiss
 * decrements it after saving ReadBookConfig, so the two must stay paired.
 */
package com.norladex.note.ui.book.read.config

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.databinding.DialogReadLightBinding
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.book.read.ReadBookActivity
import com.norladex.note.ui.widget.seekbar.custom.IndicatorSeekBar
import com.norladex.note.ui.widget.seekbar.custom.OnSeekChangeListener
import com.norladex.note.ui.widget.seekbar.custom.SeekParams
import com.norladex.note.utils.invisible
import com.norladex.note.utils.visible
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import app.data.rule.AppConfig
import app.util2.getPrefBoolean
import app.util2.putPrefBoolean
import kotlin.math.max

/**
 * 屏幕亮度配置窗口
 */
class ReadLightDialog : BaseDialogFragment(R.layout.dialog_read_light) {

    val binding by viewBinding(DialogReadLightBinding::bind)

    override fun onStart() {
        super.onStart()
        // Clearing FLAG_DIM_BEHIND and zeroing dimAmount keep the page behind fully visible while
        // the panel spans the full width at the bottom with its content height.
        dialog?.window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawableResource(R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.dimAmount = 0.0f
            lp.gravity = Gravity.BOTTOM
            attributes = lp
            val orientation = resources.configuration.orientation
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        (activity as ReadBookActivity).bottomDialogCount++
        binding.run {
            // The mask overlay starts in the state last stored in AppConfig.showMaskLight, and
            // ivTriggerLight below flips that same flag.
            if (AppConfig.showMaskLight) {
                flMaskLight.visible()
            } else {
                flMaskLight.invisible()
            }
            skbScreenLight.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    // This is checked again here, although setScreenBrightness checks it too, so a
                    // drag while following the system never overrides the window.
                    if (!useSystemBrightness()) {
                        setScreenBrightness(seekParams.progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) = Unit

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    // Only the released value is persisted, so intermediate drag positions never
                    // reach AppConfig.
                    AppConfig.readBrightness = seekBar.progress
                }
            })
            tvFollowSystem.setOnClickListener {
                // Leaving system mode must also force showBrightnessView to true, because
                // useSystemBrightness stays true while either preference points to system mode.
                if (useSystemBrightness()) {
                    requireContext().putPrefBoolean("brightnessAuto", false)
                    requireContext().putPrefBoolean("showBrightnessView", true)
                } else {
                    requireContext().putPrefBoolean("brightnessAuto", true)
                }
                // Saving first and then calling updateViews applies the new mode to the icon, the
                // slider state and the window brightness straight away.
                ReadBookConfig.save()
                updateViews()
            }
            ivTriggerLight.setOnClickListener {
                AppConfig.showMaskLight = !AppConfig.showMaskLight
                if (AppConfig.showMaskLight) {
                    flMaskLight.visible()
                } else {
                    flMaskLight.invisible()
                }
            }
        }
        // The 0–255 range matches the divisor in setScreenBrightness.
        binding.skbScreenLight.max = 255f
        updateViews()
        // Setting the stored progress is deferred with post to a later UI-thread pass rather than
        // applied during initView.
        binding.skbScreenLight.post {
            binding.skbScreenLight.setProgress(AppConfig.readBrightness.toFloat())
        }
    }

    /**
     * Both preferences default to true, so with nothing stored this returns true and the system
     * brightness is followed.
     */
    fun useSystemBrightness(): Boolean {
        return requireContext().getPrefBoolean("brightnessAuto", true)
                || !requireContext().getPrefBoolean("showBrightnessView", true)
    }

    /**
     * A value of -1 lets the window use the system brightness; otherwise the value is clamped to
     * at least 1 and scaled to 0..1, so 0 gives 1/255 ≈ 0.004, 128 gives ≈ 0.502 and 255 gives
     * 1.0. The attributes object is assigned back to the window so that the change takes effect.
     */
    fun setScreenBrightness(value: Int) {
        var mBrightness = if (useSystemBrightness()) {
            -1.0F
        } else {
            max(1F, value.toFloat()) / 255F
        }
        val params = activity?.window?.attributes
        params?.screenBrightness = mBrightness
        activity?.window?.attributes = params
    }

    /**
     * Besides refreshing the icon, the slider's enabled state and the label colours, this
     * reapplies AppConfig.readBrightness, so switching back to manual mode restores the saved
     * level.
     */
    fun updateViews() {
        if (useSystemBrightness()) {
            binding.ivFollowSystem.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_auto_brightness_on))
        } else {
            binding.ivFollowSystem.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_auto_brightness_off))
        }
        binding.skbScreenLight.setEnabled(!useSystemBrightness())
        if (useSystemBrightness()) {
            binding.tvMinBrightness.setTextColor(ContextCompat.getColor(requireContext(), R.color.md_grey_400))
            binding.tvMaxBrightness.setTextColor(ContextCompat.getColor(requireContext(), R.color.md_grey_400))
        } else {
            binding.tvMinBrightness.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryText))
            binding.tvMaxBrightness.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryText))
        }
        setScreenBrightness(AppConfig.readBrightness)
    }

    /**
     * Saving here also persists a follow-system change made before the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ReadBookConfig.save()
        (activity as ReadBookActivity).bottomDialogCount--
    }
}
