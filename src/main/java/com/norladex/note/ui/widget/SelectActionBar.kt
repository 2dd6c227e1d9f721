package com.norladex.note.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.scan.ViewClickListener as MainActionClickListener
import app.ui.handlers.ViewClickListener
import com.norladex.note.databinding.ViewSelectActionBarBinding

/**
 * The bar of a list in selection mode: select all or none, and the main action (delete) on the
 * selection. The host keeps [allSelected] in step with its list and hears [callBack].
 */
class SelectActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface CallBack {
        fun onSelectChanged(selectAll: Boolean)
        fun onClickMainAction()
    }

    @JvmField
    val binding = ViewSelectActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var callBack: CallBack? = null

    @JvmField
    var allSelected = false

    init {
        binding.selectAllIcon.setOnClickListener(ViewClickListener(this, 19))
        binding.btnMainAction.setOnClickListener(MainActionClickListener(this, 17))
    }
}
