/*
 * Provides a common base for view-binding activities that applies the theme, a background image,
 * system bar colors and an eye-care mask, then hands set-up to subclass hooks. It also offers APK
 * download and install, dialogs, a window-dimming animation and use-time tracking. onCreate fixes
 * the order: theme and background first, then super.onCreate and the binding root as content, then
 * bar styling, then initUi, initData, initView, initListener and initObserver, and last the mask
 * overlay. Bar styling runs again on configuration and multi-window changes, because edge-to-edge
 * is only applied outside multi-window. The update flow goes from checkAndInstallUpdate to
 * downloadApk when no file is cached, and both paths end in installApk.
 */
package com.norladex.note.base

import app.data.rule.RemoteUrls
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding
import app.data.rule.AppConfig
import app.dialogs.MessageDialog
import app.dialogs.MiUiDialog
import app.download.DownloadApi
import app.download.DownloadHelper
import app.download.DownloadListener
import app.download.WriteFileConsumer
import app.help.AppConst
import logging.AppLogger
import app.tasks.ThrowableRunnable
import app.theme.ThemeColors
import app.ui.listeners.BackKeyDismissListener
import app.ui.listeners.InstallButtonCallback
import app.ui.listeners.InstallButtonUpdater
import app.ui.listeners.UpdateCheckCallback
import app.util.DensityUtils
import app.util2.AlphaAnimator
import app.util2.AnimationEndListener
import app.util2.AppPreferences
import app.util2.BarUtils
import app.util2.MainThreadUtils
import app.util2.SpUtils
import app.util2.ToastUtil
import app.util2.WindowAlphaListener
import app.widgets.UpdatePromptDialog
import com.norladex.note.App
import com.norladex.note.data.bean.UpdateBean
import com.norladex.note.help.ThemeConfig
import com.norladex.note.ui.widget.TitleBar
import com.norladex.note.utils.applyTint
import com.norladex.note.utils.hideSoftInput
import com.norladex.note.widget.LoadingDialog
import commonutil.VersionChecker
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.InputStream
import java.util.Timer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import okhttp3.Request
import com.norladex.note.R

/**
 * Subclasses choose behaviour through constructor arguments: themeMode picks the theme in onCreate
 * (4 transparent, 1 dark, 2 light, anything else decided by primary color brightness), edgeToEdge
 * drives status bar styling, and showBackground enables the background image.
 */
abstract class BaseActivity<out VB : ViewBinding>(
    val edgeToEdge: Boolean = true,
    val themeMode: Int = 3,
    toolBarTheme: Int = 3,
    transparent: Boolean = false,
    val showBackground: Boolean = true
) : AppCompatActivity(), CoroutineScope {

    /**
     * Coroutines launched on this activity run in this main-thread scope, which onDestroy cancels.
     */
    val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    /**
     * A full-size overlay added above the content in onCreate; updateMaskVisibility shows it only
     * when the mask setting is on.
     */
    var maskView: View? = null // 遮罩视图

    /**
     * Called once in onCreate, and its root becomes the content view.
     */
    abstract fun getViewBinding(): VB

    /**
     * Progress and install-button updates check this for null, so a download without a dialog
     * still installs, just without any progress shown.
     */
    @JvmField
    var downloadDialog: UpdatePromptDialog? = null // 下载进度显示

    /**
     * Must be assigned before use, since reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialog

    var updateInfo: UpdateBean? = null         // 版本信息
    /**
     * Holds the onResume timestamp, and onPause turns it into the elapsed time of the session.
     */
    var resumeTime: Long = 0                // 恢复时间

    /**
     * 检查并安装应用更新
     * @param bean 包含更新信息的对象
     */
    fun checkAndInstallUpdate(bean: UpdateBean) {
        // The file name keeps its leading slash: a URL ending in a/b/app.apk gives /app.apk, so
        // the path is VersionChecker.DIR followed by /app.apk. Any exception, such as from a URL
        // with no slash, is only printed, and nothing is downloaded or installed.
        try {
            // 下载URL的文件名
            val apkName = bean.url.substring(bean.url.lastIndexOf("/"))
            // APK保存路径
            val apkPath = "${VersionChecker.DIR}$apkName"
            // 创建APK文件对象
            val apkFile = File(apkPath)

            // An existing file is taken as already downloaded and installed at once, with no
            // network request.
            if (apkFile.exists()) {
                downloadDialog?.let {
                    MainThreadUtils.runOnMainThread(InstallButtonUpdater(this))
                }
                installApk(apkFile)
            } else {
                downloadApk(bean.url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val NO_FLAG: Int = 0

    }

    /**
     * Precondition: url must contain a slash, or substring(-1) throws before anything starts. The
     * file is named the same way as in checkAndInstallUpdate, so a later call finds it.
     */
    fun downloadApk(url: String) {
        val name = url.substring(url.lastIndexOf("/"))
        val apkFile = File(VersionChecker.DIR + name)

        // Creates the download directory so the writer has somewhere to put the file.
        if (!apkFile.exists()) {
            apkFile.parentFile?.mkdirs()
        }
        // DownloadHelper is built with the update server base URL, and download is then called
        // with the full url.
        val DOWNLOAD_BASE_URL = RemoteUrls.update()

        val retrofitApk = DownloadHelper(DOWNLOAD_BASE_URL, object : DownloadListener {
            override fun onProgress(progress: Int) {
                downloadDialog?.let { dialog ->
                    if (!dialog.isShowing.not()) {
                        MainThreadUtils.runOnMainThread(DownloadProgressCallback(this@BaseActivity, progress))
                    }
                }
            }

            // Failures reported through the listener become a short toast on the main thread.
            override fun onFail(message: String) {
                MainThreadUtils.runOnMainThread(ToastMessageCallback(message))
            }

            override fun onContentLength(length: Long) {
            }
        })
        // The request is subscribed and unsubscribed on the IO scheduler. The response stream is
        // handed, on the computation scheduler, to WriteFileConsumer together with apkFile. Only
        // after that step does the main-thread observer get onNext and install the file.
        retrofitApk.retrofit.create(DownloadApi::class.java).download(url)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .map { responseBody -> responseBody.byteStream() }
            .observeOn(Schedulers.computation())
            .doOnNext(WriteFileConsumer(retrofitApk, apkFile))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<InputStream> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(inputStream: InputStream) {
                    downloadDialog?.let {
                        MainThreadUtils.runOnMainThread(InstallButtonCallback(this@BaseActivity))
                    }
                    installApk(apkFile)
                }

                override fun onError(e: Throwable) {
                    // Errors from the request or the write step are posted to the main looper as a
                    // ThrowableRunnable with code 1.
                    Handler(Looper.getMainLooper()).post(ThrowableRunnable(e, 1))
                }

                override fun onComplete() {}
            })
    }
    /**
     * Created in onCreate after initUi, so startAnimation does nothing if called before then.
     */
    var animHelper: AlphaAnimator? = null
    /**
     * Dimming runs for 500 ms between window alpha 0.7 and 1.
     */
    val animDuration: Long = 500
    val animStartValue: Float = 0.7f
    val animEndValue: Float = 1f
    /**
     * Flipped by the animation end callback.
     */
    var isLoading: Boolean = false
    /**
     * Cancelled in onDestroy, after which it can no longer schedule tasks.
     */
    var timer: Timer = Timer()



    /**
     *  安装apk文件
     *  @param apkFile apk文件
     */
    open fun installApk(apkFile: File) {
        // Returns silently if the file is missing.
        if (!apkFile.exists()) {
            return
        }
        val install = Intent()
        install.action = Intent.ACTION_VIEW
        if (Build.VERSION.SDK_INT >= 24) {//Android 7.0 需要对一个FileProvider共享私有文件
            val contentUri = FileProvider.getUriForFile(this, "com.norladex.note.fileProvider", apkFile)
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            install.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            // Before API 24 the raw file URI is used, started as a new task.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            install.setDataAndType(
                Uri.fromFile(apkFile),
                "application/vnd.android.package-archive"
            )
        }

        // A failed start, such as when no app handles the package type, is swallowed.
        try {
            startActivity(install)
        } catch (e: Exception) {
        }
    }

    // 窗口模式检测
    fun isInMultiWindow(): Boolean {
        // isInMultiWindowMode exists only from API 24, so earlier versions always report false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                isInMultiWindowMode
    }

    override fun attachBaseContext(newBase: Context) {
        // Every resource lookup of the activity goes through the context returned by
        // DensityUtils.wrap.
        super.attachBaseContext(DensityUtils.wrap(newBase))
    }

    // 状态栏配置
    fun applyStatusBarStyle() {
        // Edge-to-edge layout flags are applied only outside multi-window, and otherwise the
        // window layout is left as it is.
        if (edgeToEdge && !isInMultiWindow()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(true)
            }
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        }

        // Status bar color: with edgeToEdge, the transparentStatusBar preference (default true)
        // gives transparent, and without that preference reader_status_bar is used. Without
        // edgeToEdge the background color is used.
        val transparentStatusBar =
            SpUtils.getPrefBoolean(App.instance!!, "transparentStatusBar", true)
        // The color counts as light when its luma is above 153. White gives 1 - 255/255 = 0, which
        // is below 0.4, so light; mid gray 128 gives about 0.498, so dark. The light-status-bar
        // flag follows this background color even when the bar itself is transparent.
        val fallbackColor = resources.getColor(R.color.background)
        // 按亮度判断是否为浅色
        val isLightColor = 1 - (Color.red(fallbackColor) * 0.299 +
                Color.green(fallbackColor) * 0.587 +
                Color.blue(fallbackColor) * 0.114) / 255 < 0.4

        if (edgeToEdge) {
            if (transparentStatusBar) {
                window.statusBarColor = Color.TRANSPARENT
            } else {
                window.statusBarColor = SpUtils.getCompatColor(this, R.color.reader_status_bar)
            }
        } else {
            window.statusBarColor = fallbackColor
        }

        BarUtils.setLightStatusBar(this, isLightColor)
        // The navigation bar is restyled every time the status bar is.
        applyNavigationBarColor()
    }

    open fun initData() {}

    open fun initObserver() {}

    /**
     * 设置导航栏颜色
     */
    open fun applyNavigationBarColor() {
        // 检查是否启用了沉浸式导航栏
        val useImmersiveNavBar =
            SpUtils.getPrefBoolean(App.instance!!, "immNavigationBar", true)

        // Both branches pick the color in the same order: saved navigation_bar_color, else saved
        // bottomBackground, else the theme's colorBackground, which stays 0 if reading it fails.
        if (useImmersiveNavBar) {
            val prefs = getSharedPreferences("app_themes", Context.MODE_PRIVATE)

            // 获取当前主题的背景颜色
            val typedArray =
                theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground))
            var backgroundColor = 0
            try {
                backgroundColor = typedArray.getColor(0, 0)
            } catch (e: Exception) {
            } finally {
                // A TypedArray must be recycled after use, so this happens in finally, even when
                // getColor throws.
                typedArray.recycle()
            }

            // 从SharedPreferences获取导航栏颜色，如果没有则使用背景颜色
            val savedColor = prefs.getInt(
                "navigation_bar_color",
                getSharedPreferences("app_themes", Context.MODE_PRIVATE)
                    .getInt("bottomBackground", backgroundColor)
            )

            // In immersive mode the chosen color is applied unchanged.
            BarUtils.setNavigationBarColor(this, savedColor)
        } else {
            // 获取用户选择的导航栏颜色
            val prefs = getSharedPreferences("app_themes", Context.MODE_PRIVATE)

            // 获取当前主题的背景颜色
            val typedArray =
                theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground))
            var backgroundColor = 0
            try {
                backgroundColor = typedArray.getColor(0, 0)
            } catch (e: Exception) {
            } finally {
                typedArray.recycle()
            }

            val defaultNavColor = prefs.getInt(
                "navigation_bar_color",
                getSharedPreferences("app_themes", Context.MODE_PRIVATE)
                    .getInt("bottomBackground", backgroundColor)
            )

            // 亮度降低10%后应用，保留原透明度
            val alpha = Color.alpha(defaultNavColor)
            // Worked example: opaque white has value 1.0, which is scaled to 0.9, about 229 per
            // channel. HSVToColor returns an opaque color, so the original alpha byte is shifted
            // back into the top 8 bits.
            val hsv = FloatArray(3)
            Color.colorToHSV(defaultNavColor, hsv)
            hsv[2] *= 0.9f
            BarUtils.setNavigationBarColor(this, (alpha shl 24) + (0xffffff and Color.HSVToColor(hsv)))
        }
    }

    open fun initListener() {}
    open fun initView() {}
    /**
     * Called in onCreate right after the content view and bars are set, before initData, initView,
     * initListener and initObserver; bundle is the saved state.
     */
    abstract fun initUi(bundle: Bundle?)

    /**
     * Checked once in onCreate, but even when it returns true the request block below is skipped.
     */
    abstract fun shouldCheckUpdate(): Boolean

    public override fun finish() {
        // 处理finish时键盘隐藏
        currentFocus?.let { view ->
            view.hideSoftInput()
        }

        super.finish()
    }

    /**
     * The title bar and status bar are redone because edge-to-edge depends on the multi-window
     * state.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        findViewById<TitleBar>(R.id.title_bar)?.onMultiWindowModeChanged(isInMultiWindow(), edgeToEdge)
        applyStatusBarStyle()
    }

    override fun onCreate(bundle: Bundle?) {
        // Autofill is turned off for the whole window from API 26.
        val decorView = window.decorView
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }

        // 按主题模式设置主题
        when (themeMode) {
            // setTheme runs before super.onCreate and setContentView, so views inflated from the
            // binding pick up the chosen theme.
            4 -> {
                setTheme(R.style.ReaderTheme_Transparent)
            }

            1 -> {
                setTheme(R.style.ReaderTheme_Dark)
                window.decorView.applyTint(ThemeColors.backgroundColor(this))
            }

            2 -> {
                setTheme(R.style.ReaderTheme_Light)
                window.decorView.applyTint(ThemeColors.backgroundColor(this))
            }

            else -> {
                // 检测主色调亮度
                val primaryColor = ThemeColors.primaryColor(this)
                // This is the same luma test as for the status bar: a primary color with luma
                // above 153 selects the light theme.
                val isPrimaryLight = 1 - (Color.red(primaryColor) * 0.299 +
                        Color.green(primaryColor) * 0.587 +
                        Color.blue(primaryColor) * 0.114) / 255 < 0.4
                if (isPrimaryLight) {
                    setTheme(R.style.ReaderTheme_Light)
                } else {
                    setTheme(R.style.ReaderTheme_Dark)
                }
                window.decorView.applyTint(ThemeColors.backgroundColor(this))
            }
        }

        // The background image is sized to the window. An OutOfMemoryError shows a toast and any
        // other error is logged, so onCreate goes on with the plain background.
        if (showBackground) {
            try {
                ThemeConfig.getBgImage(this, BarUtils.windowSize(this))
                    ?.let { drawable ->
                        window.decorView.background = BitmapDrawable(resources, drawable)
                    }
            } catch (e: OutOfMemoryError) {
                ToastUtil.showToast(this, "背景图片太大,内存溢出")
            } catch (e: Exception) {
                AppLogger.log("加载背景出错\n${e.localizedMessage}", e)
            }
        }
        super.onCreate(bundle)
        setContentView(getViewBinding().root)
        // Bars are styled after setContentView, and the title bar with id title_bar, if the layout
        // has one, is told the multi-window state.
        applyStatusBarStyle()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TitleBar>(R.id.title_bar)?.onMultiWindowModeChanged(isInMultiWindowMode, edgeToEdge)
        }
        initUi(bundle)
        // animHelper exists before initData and the later hooks run, so they can call
        // startAnimation.
        animHelper = AlphaAnimator()
        initData()
        initView()
        initListener()
        initObserver()
        if (shouldCheckUpdate()) {
            val sp = getSharedPreferences("app", Context.MODE_PRIVATE)
            // The value read here is not used.
            sp.getBoolean("show_update", false)
            // 更新检查始终关闭
            if (1 == 0) {
                val httpClient = App.instance!!.createHttpClient()!!
                val request = Request.Builder()
                    .url(RemoteUrls.update() + "/hm/update/Update.json")
                    .build()
                httpClient.newCall(request).enqueue(UpdateCheckCallback(this))
            }
        }

        // 初始化遮罩视图
        maskView = View(this).apply {
            setBackgroundColor(resources.getColor(R.color.reader_eye_mask))
        }

        // The mask is added after all init hooks, as the last child of the content frame, so it is
        // drawn over the subclass views.
        findViewById<View>(android.R.id.content).let {
            (it as ViewGroup).addView(maskView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
        }
    }

    override fun onCreateView(view: View?, name: String, context: Context, attrs: AttributeSet): View? {
        // For views whose names are in AppConst.tintedViewNames and whose parent is a FrameLayout,
        // that parent gets the theme background color.
        if (AppConst.tintedViewNames.contains(name)) {
            if (view?.parent is FrameLayout) {
                (view.parent as View).setBackgroundColor(ThemeColors.backgroundColor(this))
            }
        }

        return super.onCreateView(view, name, context, attrs)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the main scope, which stops coroutines launched through this activity.
        cancel()
        timer.cancel()
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        findViewById<TitleBar>(R.id.title_bar)?.onMultiWindowModeChanged(isInMultiWindowMode, edgeToEdge)
        applyStatusBarStyle()
    }
    /**
     * Dims the window to animStartValue, or brings it back to animEndValue, animated; each call
     * does the other one. isLoading is true while dimmed.
     */
    open fun startAnimation() {
        animHelper?.apply {
            fromAlpha = animStartValue
            toAlpha = animEndValue
            duration = animDuration

            // 设置动画监听
            listener = AlphaAnimator.Listener { alpha: Float ->
                val attributes = window.attributes
                // Worked example: with isLoading false, an animated value of 0.8 gives 0.7 + 1 -
                // 0.8 = 0.9, so alpha falls from 1 to 0.7. With isLoading true, alpha follows the
                // value from 0.7 up to 1.
                attributes.alpha = if (isLoading) alpha else animStartValue + animEndValue - alpha
                window.attributes = attributes
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }

            // 设置动画回调
            callback = AlphaAnimator.EndCallback {
                this@BaseActivity.isLoading = !this@BaseActivity.isLoading
            }

            // A new ValueAnimator is built on every call. The update and end listeners receive
            // this AlphaAnimator, which carries the listener and callback set above.
            if (animator != null) {
                animator = null
            }
            animator = ValueAnimator.ofFloat(fromAlpha, toAlpha)
            animator?.duration = duration
            animator?.interpolator = interpolator
            animator?.addUpdateListener(WindowAlphaListener(this))
            animator?.addListener(AnimationEndListener(this))
            animator?.start()
        }
    }

    override fun onPause() {
        super.onPause()
        // 累计使用时长
        resumeTime = System.currentTimeMillis() - resumeTime
        AppPreferences.setUseTime(
            this,
            resumeTime + AppPreferences.getUseTime(this)
        )

    }

    override fun onResume() {
        super.onResume()
        // The mask is reapplied each time the activity comes back, so a setting changed elsewhere
        // takes effect here.
        updateMaskVisibility()
        // This timestamp is read back in onPause.
        resumeTime = System.currentTimeMillis()
    }

    /**
     * 显示统一风格的对话框
     * @param importance 是否使用重要对话框样式
     * @param message 对话框消息内容
     * @param positiveText 确认按钮文本
     * @param negativeText 取消按钮文本
     * @param callback 按钮点击回调
     */
    open fun showDialog(
        importance: Boolean,
        message: String,
        positiveText: String,
        negativeText: String,
        callback: MessageDialog.Callback
    ) {
        val dialog = MessageDialog(this, importance, message, positiveText, negativeText, false)
        // 对于非重要对话框，添加按键监听器
        if (!importance) {
            dialog.setOnKeyListener(BackKeyDismissListener.INSTANCE)
        }
        dialog.callback = callback
        // 确保背景变暗
        dialog.window!!.setDimAmount(0.3f) // 设置为较低的暗化级别
        dialog.show()
    }

    open fun showConfirmDialog(
        title: String,
        message: String,
        positiveText: String,
        showCheckbox: Boolean,
        callback: MessageDialog.Callback
    ) {
        // Here a title and a message are both passed, and importance is always false.
        val dialog = MessageDialog(this, false, title, message, positiveText, showCheckbox)
        dialog.callback = callback
        // 确保背景变暗
        dialog.window!!.setDimAmount(0.3f) // 设置为较低的暗化级别
        dialog.show()
    }

    open fun showMiUiDialog(
        coded: MiUiDialog.Callback
    ) {
        // Shown without any dim setting, unlike the two dialogs above.
        val dialog = MiUiDialog(this, false)
        dialog.callback = coded
        dialog.show()
    }

    open fun updateMaskVisibility() {
        // Must only run after onCreate, because maskView is set there and the !! throws otherwise.
        maskView!!.apply {
            visibility = if (AppConfig.isMaskEnabled)
                View.VISIBLE else View.GONE
        }
    }
}
