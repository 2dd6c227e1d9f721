/*
 * Provides the settings-style screen. Three activity-result launchers are registered at
 * construction and handle picking files for import, backup and restore. bindListeners wires each
 * row to a handler object or an inline lambda. The day and night rows write
 * AppConfig.isNightTheme, apply it through ThemeConfig, broadcast it on the "SET_NIGHT"
 * LiveEventBus channel and redraw the two icons. shareApp sends a cache copy of the installed
 * package through the file provider.
 */
package com.norladex.note.ui.main.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.norladex.note.R
import com.norladex.note.base.BaseFragment
import com.norladex.note.databinding.FragmentMyConfigBinding
import com.norladex.note.ui.document.HandleFileContract
import app.data.rule.AppConfig
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import app.backup.FileImportResultCallback
import app.coroutine.IoScope
import app.listener.ClickRouter
import app.listener.ViewClickHandler
import app.listeners.BackupPathCoroutine
import app.listeners.BackupPathErrorAction
import app.listeners.BackupPathSuccessAction
import app.listeners.BackupUriCoroutine
import app.listeners.BackupUriErrorAction
import app.listeners.BackupUriSuccessAction
import app.listeners.CacheClearDialogListener
import app.listeners.ImportFileResultCallback
import app.listeners.UpgradeClickListener
import app.ui.click.PrimaryClickListener
import app.ui.click.SecondaryClickListener
import app.util2.UriUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.help.ThemeConfig
import java.io.File

class MyFragment : BaseFragment(R.layout.fragment_my_config) {

    private val binding by viewBinding { fragment ->
        FragmentMyConfigBinding.bind(fragment.requireView())
    }

    /**
     * The launchers are registered as property initializers, during construction, because
     * registerForActivityResult must run before the fragment reaches the created state.
     */
    @JvmField
    val pickFileLauncher = registerForActivityResult(HandleFileContract()) {
        // Every result is forwarded unchanged to the ImportFileResultCallback singleton, including
        // results that carry no uri.
        ImportFileResultCallback.instance.onActivityResult(it)
    }
    // The chosen folder is saved and backed up to, with a toast either way.
    @JvmField
    val saveFileLauncher = registerForActivityResult(HandleFileContract()) {
        // A cancelled pick yields a null uri. The lambda then returns without changing the saved
        // backup path.
        val uri = it.uri ?: return@registerForActivityResult
        // A content URI is stored whole through toString, and any other URI is stored by its path
        // only. The matching backup coroutine is then started with that same value.
        if (UriUtils.isContentUri(uri)) {
            AppConfig.backupPath = uri.toString()
            // The backup runs on IoScope, and the outcome goes to the success or error action.
            // Only the error action receives this fragment.
            IoScope.launch { BackupUriCoroutine(uri).invoke() }
                .onSuccess { BackupUriSuccessAction().invoke(it) }
                .onError { BackupUriErrorAction(this@MyFragment).invoke(it) }
        } else {
            // If the URI has no path, nothing is saved and no backup starts.
            val path = uri.path ?: return@registerForActivityResult
            AppConfig.backupPath = path
            IoScope.launch { BackupPathCoroutine(path).invoke() }
                .onSuccess { BackupPathSuccessAction().invoke(it) }
                .onError { BackupPathErrorAction(this@MyFragment).invoke(it) }
        }
    }

    // The chosen folder is saved and restored from (the restore prompt's pick).
    @JvmField
    val restoreFileLauncher = registerForActivityResult(HandleFileContract()) {
        // The result is passed straight to FileImportResultCallback.importCallback.
        FileImportResultCallback.importCallback.onActivityResult(it)
    }

    override fun bindListeners() {
        binding.llSetting.setOnClickListener(SecondaryClickListener(this, 15))
        binding.llBookSource.setOnClickListener(ClickRouter(this, 18))
        binding.llReplaceRule.setOnClickListener(ViewClickHandler(this, 13))
        binding.llClearCache.setOnClickListener {
            // The dialog result is handled by CacheClearDialogListener, which receives this
            // fragment.
            showConfirmDialog(false, getString(R.string.my_clear_cache_confirm), "取消", "确定", CacheClearDialogListener(this))
        }
        binding.llImport.setOnClickListener(app.ui.click.ViewClickListener(this, 14))
        binding.llAiConfig.setOnClickListener {
        }
        binding.llBackup.setOnClickListener(PrimaryClickListener(this, 14))
        binding.llModelConfig.setOnClickListener {
        }
        binding.llShare.setOnClickListener {
            shareApp()
        }
        // One shared UpgradeClickListener instance is attached here rather than a new object.
        binding.llUpgrade.setOnClickListener(UpgradeClickListener.instance)
        binding.llDay.setOnClickListener {
            // The flag is written first, so applyDayNight and the posted event both see the new
            // value. Icons are redrawn last, after the theme has been applied.
            AppConfig.isNightTheme = false
            ThemeConfig.applyDayNight(requireContext())
            LiveEventBus.get<Boolean>("SET_NIGHT").post(AppConfig.isNightTheme)
            updateIcons()
        }
        binding.llNight.setOnClickListener {
            AppConfig.isNightTheme = true
            ThemeConfig.applyDayNight(requireContext())
            LiveEventBus.get<Boolean>("SET_NIGHT").post(AppConfig.isNightTheme)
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
     * Shares a copy of the installed package file found at applicationInfo.sourceDir. Any exception, whether
     * from the lookup or from startActivity, is only printed, so a failed tap shows nothing to the
     * user.
     */
    fun shareApp() {
        val packageManager = requireActivity().packageManager
        try {
            // Any failure, such as NameNotFoundException, a failed copy, or a path the provider
            // does not cover, lands in the catch block below.
            val applicationInfo = packageManager.getApplicationInfo(requireActivity().packageName, 0)
            // Another app reads a copy in the cache through the file provider, not the path.
            val filePath = File(applicationInfo.sourceDir).let { it.copyTo(File(requireContext().cacheDir, "share/${it.name}"), true) }
            // The authority must match the file provider declared for the app, and its paths must
            // include the cache "share" folder. Otherwise getUriForFile throws
            // IllegalArgumentException.
            val uri = FileProvider.getUriForFile(requireContext(), "com.norladex.note.fileProvider", filePath)
            val intent = Intent(Intent.ACTION_SEND)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The extension is taken from the end of the URI string. For a name ending in ".apk",
            // this gives "apk", which usually maps to the Android package MIME type.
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
     * Reads AppConfig.isNightMode() rather than the isNightTheme flag that the toggles write. In
     * night mode, ivDay shows ic_day and ivNight shows ic_night. Otherwise the two drawables are
     * swapped.
     */
    fun updateIcons() {
        if (AppConfig.isNightMode()) {
            binding.ivDay.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_day))
            binding.ivNight.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_night))
        } else {
            binding.ivDay.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_night))
            binding.ivNight.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_day))
        }
    }
}
