/*
 * Sets up a backup configuration screen with WebDAV URL, account, password and directory fields, a
 * backup switch, and a label for the chosen backup location. The binding is built lazily by
 * inflating the layout and looking up each child by id. initObserver attaches listeners that write
 * every edit to SpUtils or AppConfig, and initListener reads those stored values back into the
 * views. File pickers run through HandleFileContract launchers. A uri returned by the export
 * launcher is saved as "backupUri", and updateBackupUriText refreshes the label from that key.
 */
package com.norladex.note.ui.config

import com.norladex.note.R
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.viewbinding.ViewBindings
import com.norladex.note.base.BaseActivity
import com.norladex.note.databinding.ActivityBackupConfigBinding
import com.norladex.note.ui.document.HandleFileContract
import com.norladex.note.utils.gone
import com.norladex.note.utils.visible
import com.norladex.note.widget.SwitchButton
import app.data.rule.AppConfig
import app.data.rule.LocalConfig
import app.util2.SpUtils

class BackupConfigActivity : BaseActivity<ActivityBackupConfigBinding>() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Returns the lazy binding, so the first call inflates the layout and every later call reuses
     * the same instance.
     */
    override fun getViewBinding(): ActivityBackupConfigBinding = binding

    /**
     * In PUBLICATION mode, concurrent first accesses may each run the initializer, but only the
     * first result is stored and returned afterwards.
     */
    private val binding by lazy(LazyThreadSafetyMode.PUBLICATION) {
        val view = layoutInflater.inflate(R.layout.activity_backup_config, null, false)

        // Looks up a required child view; a missing one fails with its resource name
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws NullPointerException naming the resource if the id is absent. A
        // layout missing any of these views therefore fails on the first binding access.
        val layout = requireView<LinearLayout>(R.id.backup_btn_backup)
        val layout1 = requireView<LinearLayout>(R.id.backup_btn_backup_select)
        val image = requireView<ImageView>(R.id.backup_btn_copy_user)
        val image1 = requireView<ImageView>(R.id.backup_iv_back)
        val layout2 = requireView<LinearLayout>(R.id.backup_btn_sync)
        val layout3 = requireView<LinearLayout>(R.id.backup_btn_webdav)
        val switchButton = requireView<SwitchButton>(R.id.backup_switch)
        val text = requireView<TextView>(R.id.backup_tv_backup_uri)
        val text1 = requireView<TextView>(R.id.backup_tv_title)
        val edit = requireView<EditText>(R.id.backup_web_dav_dir)
        val layout4 = requireView<LinearLayout>(R.id.backup_btn_web_dav_dir_default)
        val edit1 = requireView<EditText>(R.id.backup_web_dav_account)
        val edit2 = requireView<EditText>(R.id.backup_web_dav_password)
        val layout5 = requireView<LinearLayout>(R.id.backup_btn_verify)
        val edit3 = requireView<EditText>(R.id.backup_web_dav_url)
        // The constructor arguments are positional, so their order must match the binding's
        // parameter order. The root is cast to LinearLayout, so any other root type throws
        // ClassCastException.
        ActivityBackupConfigBinding(
            view as LinearLayout, layout, layout1, image, image1, layout2, layout3,
            switchButton, text, text1, edit, layout4, edit1, edit2, layout5, edit3
        )
    }

    override fun shouldCheckUpdate(): Boolean = true

    override fun initUi(savedInstanceState: Bundle?) {
    }

    /**
     * Attaches all click, text and switch listeners. They act on the shared binding, so they touch
     * the same views that initListener fills.
     */
    override fun initObserver() {
        // 在这里设置点击监听器
        getViewBinding().btnBackupSelect.setOnClickListener {
            // 当btnBackupSelect被点击时
         updateBackupUriText()
        }

        getViewBinding().btnWebdav.setOnClickListener {
            // 当btnWebdav被点击时
        }

        // A long press on the backup button starts the export launcher with an empty parameter
        // block.
        getViewBinding().btnBackup.setOnLongClickListener {
            // 当btnBackup被长按时
            exportLauncher.launch { }
            // Returning true consumes the long press, so the click listener on the same button
            // does not also fire.
            true
        }

        getViewBinding().btnCopyUser.setOnClickListener {
            // 当btnCopyUser被点击时
        }

        getViewBinding().btnSync.setOnClickListener {
            // 当btnSync被点击时
            Toast.makeText(this, "未适配", Toast.LENGTH_SHORT).show()
        }

        getViewBinding().btnWebdavDirDefault.setOnClickListener {
            // 当btnWebdavDirDefault被点击时
        }

        // A plain tap on the same button goes to the import launcher instead, so tap and long
        // press start different pickers.
        getViewBinding().btnBackup.setOnClickListener {
            // 当btnBackup被点击时
            importLauncher.launch { }
        }

        getViewBinding().btnVerify.setOnClickListener {
        }

        // Each afterTextChanged stores the field's whole current text under its key, so every
        // keystroke rewrites the value. Clearing the field stores an empty string rather than
        // removing the key.
        getViewBinding().webDavUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 输入前的文本改变（通常不需要实现）
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 文本改变时的回调（可选实现）
            }

            override fun afterTextChanged(s: Editable?) {
                // 文本改变后的回调
                SpUtils.putString(this@BackupConfigActivity, "web_dav_url", s.toString())
            }
        })

        getViewBinding().webDavAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 输入前的文本改变（通常不需要实现）
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 文本改变时的回调（可选实现）
            }

            override fun afterTextChanged(s: Editable?) {
                // 文本改变后的回调
                SpUtils.putString(this@BackupConfigActivity, "web_dav_account", s.toString())

            }
        })

        getViewBinding().webDavPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 输入前的文本改变（通常不需要实现）
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 文本改变时的回调（可选实现）
            }

            override fun afterTextChanged(s: Editable?) {
                // 文本改变后的回调
                SpUtils.putString(this@BackupConfigActivity, "web_dav_password", s.toString())

            }
        })

        getViewBinding().webDavDir.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The directory text is stored under "webDavDir", while initListener fills this
                // field from AppConfig.webDavDir.
                SpUtils.putString(this@BackupConfigActivity, "webDavDir", s.toString())

            }
        })


        getViewBinding().backupSwitch.setOnCheckedChangeListener { _, isChecked ->
            AppConfig.backupSwitchEnabled = isChecked
        }

    }

    override fun initListener() {
        // HelpActivity is opened only when shouldRunUpgrade returns false for these arguments.
        if (!LocalConfig.shouldRunUpgrade(1, "backupHelpVersion", "firstBackup")) {
            // go helpActivity

            val intent = Intent(this, HelpActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is added before starting the help screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

        }

        // Each field is filled only when a stored value exists, and SpUtils.getString is called
        // twice: once to test the value and once to read it. If the TextWatchers are already
        // attached, setText makes them write the same value back.
        if (SpUtils.getString(this, "web_dav_url") != null) {
            getViewBinding().webDavUrl.setText(SpUtils.getString(this, "web_dav_url").toString())

        }

        if (SpUtils.getString(this, "web_dav_account") != null) {
            getViewBinding().webDavAccount.setText(SpUtils.getString(this, "web_dav_account").toString())

        }

        if (SpUtils.getString(this, "web_dav_password") != null) {
            getViewBinding().webDavPassword.setText(SpUtils.getString(this, "web_dav_password").toString())

        }

        // The directory field is filled from AppConfig rather than SpUtils, and only when that
        // value is non-null.
        if (AppConfig.webDavDir != null) {
            getViewBinding().webDavDir.setText(AppConfig.webDavDir)
        }

        getViewBinding().backupSwitch.isChecked = AppConfig.backupSwitchEnabled

        // Shows or hides the backup location label as soon as the screen is filled.
        updateBackupUriText()

    }

    /**
     * Hides the label when "backupUri" is absent, and otherwise shows it with the stored string.
     * It is called on setup, by the select button, and after export and import results.
     */
    fun updateBackupUriText() {
        if (SpUtils.getString(this, "backupUri") == null) {
            getViewBinding().tvBackupUri.gone()

        } else {

            getViewBinding().tvBackupUri.visible()

            getViewBinding().tvBackupUri.setText(SpUtils.getString(this, "backupUri").toString())
        }

    }

    @JvmField
    val exportLauncher: ActivityResultLauncher<HandleFileContract.HandleFileParam.() -> Unit> =
        registerForActivityResult(HandleFileContract()) {
            // A result without a uri leaves "backupUri" and the label unchanged.
            it.uri?.let { uri ->
                SpUtils.putString(this@BackupConfigActivity, "backupUri", uri.toString())
                updateBackupUriText()
            }
        }
    @JvmField
    val importLauncher: ActivityResultLauncher<HandleFileContract.HandleFileParam.() -> Unit> =
        registerForActivityResult(HandleFileContract()) {
            // An import result does not store its uri. It only refreshes the label from whatever
            // "backupUri" already holds.
            it.uri?.let {
                updateBackupUriText()
            }
        }

    /**
     * The result callback is empty, so whatever this launcher returns is not used here.
     */
    @JvmField
    val exportFileLauncher: ActivityResultLauncher<HandleFileContract.HandleFileParam.() -> Unit> =
        registerForActivityResult(HandleFileContract()) {
        }

    /**
     * This private launcher also has an empty callback, so its results are dropped.
     */
    private val importFileLauncher: ActivityResultLauncher<HandleFileContract.HandleFileParam.() -> Unit> =
        registerForActivityResult(HandleFileContract()) {
        }


}
