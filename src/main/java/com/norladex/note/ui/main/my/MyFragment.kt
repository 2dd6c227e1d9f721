package com.norladex.note.ui.main.my

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import com.norladex.note.R
import com.norladex.note.base.BaseFragment
import com.norladex.note.databinding.FragmentMyConfigBinding
import com.norladex.note.ui.document.HandleFileContract
import app.data.rule.AppConfig
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import java.io.File

class MyFragment : BaseFragment(R.layout.fragment_my_config) {

    private val binding by viewBinding { fragment ->
        FragmentMyConfigBinding.bind(fragment.requireView())
    }

    /**
     * Both launchers are registered as property initializers, during construction, because
     * registerForActivityResult must run before the fragment reaches the created state.
     */
    private val pickFileLauncher = registerForActivityResult(HandleFileContract()) {
    }
    private val saveFileLauncher = registerForActivityResult(HandleFileContract()) {
    }

    override fun bindListeners() {
        binding.llImport.setOnClickListener {
            pickFileLauncher.launch { }
        }
        binding.llAiConfig.setOnClickListener {
        }
        binding.llBackup.setOnClickListener {
            saveFileLauncher.launch { }
        }
        binding.llModelConfig.setOnClickListener {
        }
        binding.llShare.setOnClickListener {
            shareApp()
        }
        binding.llUpgrade.setOnClickListener {
        }
        binding.llDay.setOnClickListener {
            updateIcons()
        }
        binding.llNight.setOnClickListener {
            updateIcons()
        }
        binding.llReceipt.setOnClickListener {
        }
        binding.llSync.setOnClickListener {
        }
    }

    override fun initView() {
        updateIcons()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

    }

    /**
     * Shares the installed package file found at applicationInfo.sourceDir. Any exception, whether
     * from the lookup or from startActivity, is only printed, so a failed tap shows nothing to the
     * user.
     */
    private fun shareApp() {
        val packageManager = requireActivity().packageManager
        try {
            val applicationInfo = packageManager.getApplicationInfo(requireActivity().packageName, 0)
            val filePath = File(applicationInfo.sourceDir)
            val uri = Uri.fromFile(filePath)
            val intent = Intent(Intent.ACTION_SEND)
            val fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl)
            intent.setType(mimeTypeFromExtension ?: "*/*")
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, "发送至"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads AppConfig.isNightMode on every call. In night mode ivDay shows ic_day and ivNight
     * shows ic_night. Otherwise the two drawables are swapped.
     */
    private fun updateIcons() {
        if (AppConfig.isNightMode()) {
            binding.ivDay.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_day))
            binding.ivNight.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_night))
        } else {
            binding.ivDay.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_night))
            binding.ivNight.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_day))
        }
    }
}
