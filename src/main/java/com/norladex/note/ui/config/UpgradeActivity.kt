/*
 * Shows the app-update screen for a pending upgrade reported by Bugly's Beta, filling labels with
 * the upgrade's title, version, size, publish time and release notes. The start button's label
 * follows the download task's status. initView shrinks the window to a dialog-like size and reads
 * upgradeType, which initListener then uses to decide whether the cancel button stays visible. A
 * download listener is registered on each resume and unregistered on destroy, and it relabels the
 * start button as bytes arrive, on completion and on failure. Opening the screen also bumps a
 * stored open counter that can launch DrainageActivity.
 */
package com.norladex.note.ui.config

import com.norladex.note.R
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import app.book.group.ViewClickHandler
import app.listener.ClickActionListener
import app.util.DensityUtils
import app.util2.AppPreferences
import app.util2.HuaweiUtils
import com.norladex.note.base.BaseActivity
import com.norladex.note.databinding.ActivityUpgradeBinding
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import format.SizeFormatter

class UpgradeActivity : BaseActivity<ActivityUpgradeBinding>() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Read from the intent's upgradeType extra, defaulting to 2; the value 2 hides the cancel
     * button.
     */
    private var upgradeType = 0
    private var dialog: Dialog? = null
    /**
     * Inflated once, on first access; BindingInflater is built without its content-view flag, so
     * it does not call setContentView itself.
     */
    private val binding by lazy(BindingInflater(this))

    override fun shouldCheckUpdate(): Boolean = false

    override fun getViewBinding(): ActivityUpgradeBinding {
        return binding
    }

    override fun initView() {
        val d = windowManager.defaultDisplay // 获取屏幕宽、高用
        val p = window.attributes // 获取对话框当前的参数值
        p.width = (d.width * 0.8).toInt() // 宽度设置为屏幕的0.8
        p.height = DensityUtils.dpToPx(this, 250.0)
        window.attributes = p
        upgradeType = intent.getIntExtra("upgradeType", 2)
    }

    override fun initUi(savedInstanceState: Bundle?) {}

    override fun initListener() {
        if (upgradeType == 2) {
            binding.cancel.visibility = View.GONE
            binding.start.background = resources.getDrawable(R.drawable.reader_upgrade_start_full_bg)
        }
        val downloadTask = Beta.getStrategyTask()
        updateDownloadButton(downloadTask)
        // Each label keeps its layout text as a prefix, and the upgrade value is appended after
        // it.
        binding.progress.text = "${binding.progress.text}${SizeFormatter.formatSize(Beta.getStrategyTask().savedLength)}"
        //升级标题
        binding.title.text = "${binding.title.text}${Beta.getUpgradeInfo().title}"
        //升级版本
        binding.version.text = "${binding.version.text}${Beta.getUpgradeInfo().versionName}"
        //升级包大小
        binding.size.text = "${binding.size.text}${SizeFormatter.formatSize(Beta.getUpgradeInfo().fileSize)}"
        //发布时间
        binding.time.text = "${binding.time.text}${Beta.getUpgradeInfo().publishTime}"
        //升级内容
        binding.content.text = Beta.getUpgradeInfo().newFeature
        //升级内容滑动
        binding.content.movementMethod = ScrollingMovementMethod()
        binding.content.isScrollbarFadingEnabled = false
        val handler = ViewClickHandler(this@UpgradeActivity, 9)
        binding.start.setOnClickListener(handler)
        binding.cancel.setOnClickListener(ClickActionListener(this@UpgradeActivity, 11))
        // The counter is incremented and written back on each call. With drainage_open set,
        // DrainageActivity opens whenever the count is a multiple of drainage_open_times: with 3
        // it opens on the 3rd, 6th and 9th time, and with the default of 1 it opens every time.
        val openTimes = AppPreferences.getOpenTimes(this@UpgradeActivity) + 1
        val edit = getSharedPreferences("app", MODE_PRIVATE).edit()
        edit.putInt("open_times", openTimes)
        edit.apply()
        val drainageOpen = getSharedPreferences("app", MODE_PRIVATE).getBoolean("drainage_open", false)
        if (drainageOpen) {
            val openTimes2 = AppPreferences.getOpenTimes(this@UpgradeActivity)
            val drainageOpenTimes = getSharedPreferences("app", MODE_PRIVATE).getLong("drainage_open_times", 1)
            if (openTimes2 % drainageOpenTimes == 0L) {
                startActivity(Intent(this@UpgradeActivity, DrainageActivity::class.java))
            }
        }
    }

    override fun initObserver() {
    }

    /**
     * Maps the task status to the start button's label: install when complete, pause while
     * downloading, resume when paused, and start download when failed, deleted or initial. Other
     * statuses leave the label unchanged.
     */
    fun updateDownloadButton(downloadTask: DownloadTask) {
        when (downloadTask.status) {
            DownloadTask.COMPLETE -> binding.start.text = "安装"
            DownloadTask.DOWNLOADING -> binding.start.text = "暂停"
            DownloadTask.PAUSED -> binding.start.text = "继续下载"
            DownloadTask.FAILED, DownloadTask.DELETED, DownloadTask.INIT -> binding.start.text = "开始下载"
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Beta.unregisterDownloadListener()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // ignore back press
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        if (HuaweiUtils.isHarmonyOs()) {
            if (HuaweiUtils.getPureModeState(this@UpgradeActivity) != 0) {
                if (dialog != null) {
                    if (dialog!!.isShowing) dialog!!.dismiss()
                }
            }
        }
        // onReceive replaces the button label with the formatted saved length so it shows
        // progress, and onCompleted restores a status label before calling startDownload.
        Beta.registerDownloadListener(object : DownloadListener {
            override fun onReceive(task: DownloadTask) {
                binding.start.text = "${SizeFormatter.formatSize(Beta.getStrategyTask().savedLength)}"
            }

            override fun onCompleted(task: DownloadTask) {
                updateDownloadButton(task)
                Beta.startDownload()
            }

            override fun onFailed(task: DownloadTask, code: Int, extMsg: String) {
                updateDownloadButton(task)
                binding.progress.text = "failed"
            }
        })
    }

}
