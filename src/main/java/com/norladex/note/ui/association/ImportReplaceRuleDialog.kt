package com.norladex.note.ui.association

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.listener.ClickActionListener
import app.listener.ClickRouter
import app.listener.ViewClickHandler
import com.norladex.note.R
import com.norladex.note.data.entities.ReplaceRule

/** Lists the replace rules in the argument "source" (JSON text) to tick, and imports the ticked ones. */
class ImportReplaceRuleDialog() : ImportSelectDialog<ReplaceRule>() {

    constructor(source: String, finishOnDismiss: Boolean) : this() {
        setSource(source, finishOnDismiss)
    }

    override val viewModel by viewModels<ImportReplaceRuleViewModel>()
    override val titleRes = R.string.import_replace_rule_title

    override fun label(item: ReplaceRule): String = item.name

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.tvCancel.setOnClickListener(ClickActionListener(this, 0))
        binding.tvOk.setOnClickListener(ClickRouter(this, 0))
        binding.tvFooterLeft.setOnClickListener(ViewClickHandler(this, 0))
    }

    /** [updateSelectState] under the name the select-all handler calls. */
    fun updateSelectAll() = updateSelectState()
}
