/*
 * Shows a dialog for editing three stored settings used for direct-link upload: a name, an upload
 * URL and a rule for reading the download link out of a response. initView fills the fields from
 * Preferences and wires three buttons. The footer button only fills the fields with preset values.
 * Nothing is stored until OK writes all three back in one call and closes the dialog.
 */
package com.norladex.note.ui.config

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import app.data.rule.Preferences
import app.util.setLayout
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.databinding.DialogDirectLinkUploadConfigBinding

class DirectLinkUploadConfig : BaseDialogFragment(R.layout.dialog_direct_link_upload_config) {

    /**
     * Binds from the fragment's root view, so it can be read only once that view exists;
     * requireView throws before then.
     */
    val binding by viewBinding { fragment: Fragment ->
        DialogDirectLinkUploadConfigBinding.bind(fragment.requireView())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) = binding.run {
        toolBar.setBackgroundColor(resources.getColor(R.color.primary))
        toolBar.setTitleTextColor(resources.getColor(R.color.ColorOnPrimary))
        toolBar.setSubtitleTextColor(resources.getColor(R.color.ColorOnPrimary))
        etDirectLinkName.setText(Preferences.getDirectLinkName())
        etUploadUrl.setText(Preferences.getUploadUrl())
        etDownloadUrlRegex.setText(Preferences.getDownloadUrlRegex())
        tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Only fills the fields with presets; a user who then presses cancel leaves the stored
        // settings unchanged.
        tvFooterLeft.setOnClickListener {
            binding.etDirectLinkName.setText("alist")
            binding.etUploadUrl.setText("https://alist.example")
            binding.etDownloadUrlRegex.setText("[\"data\"][\"code\"]")
        }
        // The text is saved exactly as typed, with no trimming or check for an empty value.
        tvOk.setOnClickListener {
            Preferences.setDirectLinkUploadConfig(
                etDirectLinkName.text.toString(),
                etUploadUrl.text.toString(),
                etDownloadUrlRegex.text.toString()
            )
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        setLayout(0.9f, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
