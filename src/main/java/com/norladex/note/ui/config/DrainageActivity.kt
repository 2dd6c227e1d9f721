/*
 * Opens a window sized from the display with a loading dialog over it, then fetches a JSON notice
 * from a server whose address comes from a setting. The request runs on an IO thread. Its response
 * goes through BookListResponseMapper, and the result reaches DrainageObserver on the main thread;
 * that observer is given this activity. The back key is consumed, and each of the two buttons
 * hands this activity to its own handler.
 */
package com.norladex.note.ui.config

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import app.api.ApiService
import app.api.ResponseConverterFactory
import app.backup.DrainageObserver
import app.common.AppUtils
import app.data.rule.BookListResponseMapper
import app.data.rule.BookRemote
import app.ui.listeners.ApiClient
import app.util.DensityUtils
import app.util2.getPrefString
import app.ui.handlers.ActionClickListener
import com.qq.e.union.adapter.kuaishou.nativ.NativeAdTaskRunnable
import com.norladex.note.base.BaseActivity
import com.norladex.note.databinding.ActivityDrainageBinding
import com.norladex.note.widget.LoadingDialog
import com.tencent.bugly.beta.Beta
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class DrainageActivity: BaseActivity<ActivityDrainageBinding>() {
    val binding by lazy { ActivityDrainageBinding.inflate(layoutInflater) }

    override fun getViewBinding() = binding
    val disposables = CompositeDisposable()

    override fun initView() {
        val dm = windowManager.defaultDisplay
        val window = window
        val wl = window.attributes
        // Width is 80% of the display and height a fixed 250 dp; for example, a 1080-pixel-wide
        // display gives 864 pixels.
        wl.width = (dm.width * 0.8).toInt()
        wl.height = DensityUtils.dpToPx(this, 250.0)
        window.attributes = wl

        // Shown under the tag iosLoadingDialog before the request is made, so it is already on
        // screen while the request is in flight.
        loadingDialog= LoadingDialog().apply {
            isCancel = false
        }.apply {
            content="加载中"
        }.also { loadingDialog->loadingDialog.show(supportFragmentManager, "iosLoadingDialog") }

        val remote = BookRemote.getInstance()
        // The notice's server is a setting, so a run can point it at another server.
        val resBaseUrl = getPrefString("res_base_url", "https://res.example")!!
        val retrofit = Retrofit.Builder()
            .baseUrl(resBaseUrl)
            .addConverterFactory(ResponseConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(ApiClient.getClient()).build()
        val apiService = retrofit.create(ApiService::class.java)

        // The full URL is built from the same base as Retrofit, so changing res_base_url moves
        // both the client's base and this request.
        apiService.get("$resBaseUrl/hm/res/Drainage.json", AppUtils.requestHeaders())
            .flatMap(BookListResponseMapper(remote))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DrainageObserver(this))
    }

    override fun initObserver() {}

    override fun initListener() {
        // A scrolling movement method lets the text view scroll on its own without an enclosing
        // scroll view.
        binding.content.movementMethod = ScrollingMovementMethod()
        binding.content.isScrollbarFadingEnabled = false
        binding.buttonFirst.setOnClickListener(ActionClickListener(this, 15))
        binding.buttonSecond.setOnClickListener { NativeAdTaskRunnable(this, 3).run() }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
        Beta.unregisterDownloadListener()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For the back key the || short-circuits: super is never called and true is returned, so
        // the press is consumed. Other keys get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event) //阻止返回
    }

    override fun initUi(savedInstanceState: Bundle?) {}

    /**
     * Answers false to the base class's update-check query, unlike HelpActivity.
     */
    override fun shouldCheckUpdate(): Boolean {
        return false
    }
}
