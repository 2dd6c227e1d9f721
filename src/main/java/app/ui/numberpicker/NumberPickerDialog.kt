/*
 * Builds an AlertDialog around a NumberPicker layout, taking its title, range and starting value
 * through chained setters. The range and value wait in nullable fields until showDialog, because
 * the picker exists only after show() inflates the view. A field left null keeps the picker's own
 * default. showDialog also adds OK and cancel buttons, the callback and a dismiss listener.
 */
package app.ui.numberpicker

import android.app.Activity
import android.content.Context
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import app.ui.dialog.PositiveClickListener
import app.util.CommonUtils
import com.norladex.note.R
import me.jessyan.autosize.AutoSize

class NumberPickerDialog(context: Context) {

    private val builder: AlertDialog.Builder = AlertDialog.Builder(context)
    private var minValue: Int? = null
    private var maxValue: Int? = null
    private var value: Int? = null
    private var picker: NumberPicker? = null

    init {
        builder.setView(R.layout.dialog_number_picker)
    }

    /**
     * 设置最大值
     */
    fun setMaxValue(maxValue: Int): NumberPickerDialog {
        this.maxValue = maxValue
        return this
    }


    /**
     * 设置最小值
     */
    fun setMinValue(minValue: Int): NumberPickerDialog {
        this.minValue = minValue
        return this
    }



    fun setTitle(title: String): NumberPickerDialog {
        builder.setTitle(title)
        return this
    }


    /**
     * 设置默认值
     */
    fun setValue(value: Int): NumberPickerDialog {
        this.value = value
        return this
    }



    fun showDialog(activity: Activity, callback: ((Int) -> Unit)?) {
        AutoSize.cancelAdapt(activity)
        builder.setPositiveButton(R.string.ok, PositiveClickListener(this, callback, 1))
        builder.setNegativeButton(R.string.cancel, null)

        val dialog = builder.show()
        CommonUtils.tintButtons(dialog)

        // This lookup must come after show(), since before that the layout isn't inflated.
        picker = dialog.findViewById(R.id.number_picker)

        dialog.setOnDismissListener(DismissListener(activity))

        picker?.let { it ->
            minValue?.let { min ->
                it.minValue = min
            }

            maxValue?.let { max ->
                it.maxValue = max
            }

            // The value is set after min and max so that NumberPicker clamps it into the new
            // range. For example, value 50 with max 20 shows 20.
            value?.let { v ->
                it.value = v
            }
        }
    }
}
