/*
 * Builds a loading dialog in code. onCreateDialog makes a dark rounded panel with a spinner and,
 * when content is set, a white label under it. It then wraps the panel in an untitled dialog with
 * a see-through window. isCancel and content are read only while the dialog is being created, so
 * changing them later does not reach a dialog already shown.
 */
package com.norladex.note.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * A spinner with a short text, shown while something loads. Set [isCancel] and [content]
 * before showing it.
 */
class LoadingDialog : DialogFragment() {

    /** Whether back or an outside tap may close it. */
    var isCancel: Boolean = true

    /**
     * The label under the spinner; null or empty shows the spinner alone.
     */
    var content: String? = null

    /** The dialog's window, once it is shown. */
    val window: Window? get() = dialog?.window

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = isCancel
        val context = requireContext()
        val density = context.resources.displayMetrics.density
        // Converts 20 dp to pixels: on a density of 3 this is 60 px, and the label then sits 30 px
        // below the spinner.
        val pad = (20 * density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.argb(0xCC, 0, 0, 0))
                cornerRadius = 10 * density
            }
            addView(ProgressBar(context))
            if (!content.isNullOrEmpty()) {
                addView(TextView(context).apply {
                    text = content
                    setTextColor(Color.WHITE)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    setPadding(0, pad / 2, 0, 0)
                })
            }
        }
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
            setCanceledOnTouchOutside(isCancel)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
