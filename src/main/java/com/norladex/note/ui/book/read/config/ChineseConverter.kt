package com.norladex.note.ui.book.read.config

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.data.rule.AppConfig
import app.listener.ViewClickHandler
import com.norladex.note.R

/**
 * Shows the Chinese conversion of chapter texts (AppConfig.chineseConverterType); a click opens
 * the choice ([app.readconfig.ConverterAlertInit]).
 */
class ChineseConverter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** The choices, by type. */
    val valueNames: List<String> = context.resources.getStringArray(R.array.chinese_converter_names).toList()

    init {
        setOnClickListener(ViewClickHandler(this, 5))
        upUi()
    }

    fun upUi() {
        text = valueNames.getOrElse(AppConfig.chineseConverterType) { valueNames[0] }
    }
}
