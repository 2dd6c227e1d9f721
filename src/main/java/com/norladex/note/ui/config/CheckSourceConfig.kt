/*
 * Reads the two check boxes from the "checkSearch" and "checkInfo" preferences, both defaulting to
 * true. They are written back in onDismiss, so every way of closing the dialog, not only the OK
 * button, saves what is shown.
 */
package com.norladex.note.ui.config

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.bookinfo.tasks.ClickHandler
import app.bookinfo.tasks.MultiActionClickListener
import app.util2.SpUtils
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.databinding.DialogCheckSourceConfigBinding
import com.norladex.note.utils.viewbindingdelegate.viewBinding

/**
 * What a book-source check covers: the search, and then the book page. Stored when the dialog
 * closes.
 */
class CheckSourceConfig : BaseDialogFragment(R.layout.dialog_check_source_config) {

    private val binding by viewBinding(DialogCheckSourceConfigBinding::bind)

    override fun onStart() {
        super.onStart()
        // The width is set in onStart, because the dialog window exists by then. It makes the
        // dialog span the screen width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) = binding.run {
        primaryCheck.isChecked = SpUtils.getPrefBoolean(requireContext(), "checkSearch", true)
        secondaryCheck.isChecked = SpUtils.getPrefBoolean(requireContext(), "checkInfo", true)
        primaryCheck.setOnClickListener(MultiActionClickListener(this, 11))
        tvOk.setOnClickListener(ClickHandler(this@CheckSourceConfig, 11))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Without a view the binding cannot be read, so a dismiss after the view is gone saves
        // nothing.
        if (view == null) return
        SpUtils.putPrefBoolean(requireContext(), "checkSearch", binding.primaryCheck.isChecked)
        SpUtils.putPrefBoolean(requireContext(), "checkInfo", binding.secondaryCheck.isChecked)
    }
}
