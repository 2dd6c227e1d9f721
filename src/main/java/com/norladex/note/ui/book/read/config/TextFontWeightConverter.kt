package com.norladex.note.ui.book.read.config

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.click.PrimaryClickListener
import com.norladex.note.R
import com.norladex.note.help.ReadBookConfig

/**
 * Shows the text's font weight (ReadBookConfig.textBold: normal, bold, light); a click opens the
 * choice ([app.reader.config.FontWeightCallback]).
 */
class TextFontWeightConverter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** The weights, by value. */
    val valueNames: List<String> = context.resources.getStringArray(R.array.text_font_weight_names).toList()

    init {
        setOnClickListener(PrimaryClickListener(this, 8))
        upUi()
    }

    fun upUi() {
        text = valueNames.getOrElse(ReadBookConfig.textBold) { valueNames[0] }
    }
}
