/*
 * Builds two rows of colour swatches, one for the text and one for the background. Each tap writes
 * to ReadBookConfig.durConfig and then calls upConfig, which reapplies the background, saves, and
 * posts "upConfig" on LiveEventBus. A background image is chosen through selectImageLauncher, and
 * its URI is read with UriUtils.readUri into a BgImageCallback. Deleting the style posts the same
 * event and closes, or shows a toast when deleteDur refuses.
 */
package com.norladex.note.ui.book.read.config

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.util2.ToastUtil
import app.util2.UriUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.databinding.DialogBgTextConfigBinding
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.utils.SelectImageContract
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import readconfig.BgImageCallback

/**
 * The background and text colour of the reading style in use: colour swatches, a background
 * image picked from the device, and deleting the style. Each change reaches the pages at once.
 */
class BgTextConfigDialog : BaseDialogFragment(R.layout.dialog_bg_text_config) {

    val binding by viewBinding(DialogBgTextConfigBinding::bind)

    /**
     * Registered while the fragment is constructed, as registerForActivityResult requires. A
     * result without a uri reads nothing.
     */
    @JvmField
    val selectImageLauncher = registerForActivityResult(SelectImageContract()) { result ->
        result.uri?.let { UriUtils.readUri(this, it, BgImageCallback(this)) }
    }

    /**
     * Fixed hex strings, so Color.parseColor in addSwatch does not meet a malformed value.
     */
    private val textColors = listOf("#1E1E1E", "#3E3526", "#1F3322", "#222A33", "#8A8A8C", "#E8E8E8")
    private val bgColors = listOf("#FFFFFF", "#F3E9C6", "#CCE8CF", "#DCE2EA", "#1B1B1D", "#3A2F2A")

    override fun onStart() {
        super.onStart()
        // Widens the window to the full screen width; the height still follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        textColors.forEach { color ->
            addSwatch(binding.llTextColors, color) {
                ReadBookConfig.durConfig.textColor = color
                upConfig()
            }
        }
        bgColors.forEach { color ->
            addSwatch(binding.llBgColors, color) {
                // Both bgType and bgStr are set before upConfig, so upBg reads the new pair
                // together.
                ReadBookConfig.durConfig.bgType = 0
                ReadBookConfig.durConfig.bgStr = color
                upConfig()
            }
        }
        binding.tvBgImage.setOnClickListener { selectImageLauncher.launch(null) }
        binding.tvDeleteStyle.setOnClickListener {
            // When deleteDur returns false, the dialog stays open and only a toast is shown.
            if (ReadBookConfig.deleteDur()) {
                LiveEventBus.get<Boolean>("upConfig").post(true)
                dismissAllowingStateLoss()
            } else {
                ToastUtil.showFragmentToast(this, getString(R.string.bg_text_delete_min))
            }
        }
        binding.tvOk.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun addSwatch(row: LinearLayout, color: String, onClick: () -> Unit) {
        // 32 dp in pixels: at density 2.75 a swatch is 88 px wide, with a right margin of 88 / 3 =
        // 29 px.
        val size = (32 * resources.displayMetrics.density).toInt()
        val swatch = View(requireContext()).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor(color))
                // toInt truncates the density, so 2.75 gives a 2 px grey ring and a density below
                // 1 gives no visible ring.
                setStroke((resources.displayMetrics.density).toInt(), Color.GRAY)
            }
            setOnClickListener { onClick() }
        }
        row.addView(swatch, LinearLayout.LayoutParams(size, size).apply { rightMargin = size / 3 })
    }

    /** Saves the style and lays the pages out with it. */
    fun upConfig() {
        // Background first, then the stored style, then the event, so observers of "upConfig" see
        // both already updated.
        ReadBookConfig.upBg()
        ReadBookConfig.save()
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
