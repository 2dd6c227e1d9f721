/*
 * Shows the tip colour setting in one text row, and routes its clicks through ClickRouter with
 * this dialog. upTipColor turns ReadBookConfig.tipColor into the label.
 */
package com.norladex.note.ui.book.read.config

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.listener.ClickRouter
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.databinding.DialogTipConfigBinding
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.utils.viewbindingdelegate.viewBinding

/** The tips above and below the page: their colour follows the text or is a custom one. */
class TipConfigDialog : BaseDialogFragment(R.layout.dialog_tip_config) {

    private val binding by viewBinding(DialogTipConfigBinding::bind)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.tvTipColor.setOnClickListener(ClickRouter(this, 10))
        upTipColor()
    }

    /** Shows the colour setting. */
    fun upTipColor() {
        val color = ReadBookConfig.tipColor
        // 0 means follow the text colour; otherwise the alpha is masked off, so 0xFF3366CC shows
        // as "#3366CC".
        val value = if (color == 0) getString(R.string.tip_color_follow) else "#%06X".format(color and 0xFFFFFF)
        binding.tvTipColor.text = "${getString(R.string.tip_color)}: $value"
    }
}
