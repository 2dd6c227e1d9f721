/*
 * The RSS form of ImportSelectDialog, whose items are plain JSON objects labelled by their
 * "sourceName". Cancel dismisses the dialog, and the select-all footer toggles every tick.
 */
package com.norladex.note.ui.association

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.scan.ViewClickListener
import com.norladex.note.R
import org.json.JSONObject

/**
 * Lists the RSS sources in the argument "source" (JSON text) to tick, and keeps the ticked ones
 * ([ImportRssSourceViewModel]).
 */
class ImportRssSourceDialog() : ImportSelectDialog<JSONObject>() {

    constructor(source: String, finishOnDismiss: Boolean) : this() {
        setSource(source, finishOnDismiss)
    }

    override val viewModel by viewModels<ImportRssSourceViewModel>()
    override val titleRes = R.string.import_rss_source_title

    /**
     * optString gives an empty string when "sourceName" is missing, so such a row shows a blank
     * label.
     */
    override fun label(item: JSONObject): String = item.optString("sourceName")

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Dismissing also runs onDismiss, so with finishOnDismiss the host activity closes as
        // well.
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvOk.setOnClickListener(ViewClickListener(this, 1))
        binding.tvFooterLeft.setOnClickListener { selectAll(!viewModel.isSelectAll) }
    }
}
