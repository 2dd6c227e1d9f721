package app.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A message with a cancel and a confirm button, and optionally a "don't ask again" check box.
 * An [importance] dialog cannot be dismissed with back or an outside tap. Each button hands the
 * dialog to [callback]; without a callback it just closes the dialog.
 */
open class MessageDialog(
    context: Context,
    val importance: Boolean,
    val message: String,
    val positiveText: String,
    val negativeText: String,
    val showCheckbox: Boolean
) : Dialog(context) {

    /** Button handlers; each decides whether to dismiss. */
    interface Callback {
        fun onConfirm(dialog: Dialog)
        fun onCancel(dialog: Dialog)
    }

    var callback: Callback? = null

    private var checkBox: CheckBox? = null

    /** Whether the check box is ticked; false when it is not shown. */
    val isChecked: Boolean get() = checkBox?.isChecked == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(!importance)
        setCanceledOnTouchOutside(!importance)
        val pad = dp(20)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, dp(8))
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(8).toFloat()
            }
        }
        root.addView(TextView(context).apply {
            text = message
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        })
        if (showCheckbox) {
            checkBox = CheckBox(context).apply { text = "不再提示" }
            root.addView(checkBox)
        }
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            setPadding(0, dp(12), 0, 0)
        }
        buttons.addView(button(negativeText) { callback?.onCancel(this) ?: dismiss() })
        buttons.addView(button(positiveText) { callback?.onConfirm(this) ?: dismiss() })
        root.addView(buttons)
        setContentView(root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.8f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun button(label: String, onClick: () -> Unit) = TextView(context).apply {
        text = label
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        setPadding(dp(16), dp(10), dp(16), dp(10))
        setOnClickListener { onClick() }
    }

    private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density).toInt()
}
