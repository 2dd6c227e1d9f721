/*
 * Dialog-sized screen that shrinks its window to a fixed size and shows scrollable content. It can
 * be left only by tapping the shadow layout, because the back key is consumed. The send button
 * hands its clicks to a shared click handler, and the update download listener is removed when the
 * screen is destroyed.
 */
package com.norladex.note.ui.config

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import com.norladex.note.base.BaseActivity
import com.norladex.note.databinding.ActivitySmsBinding
import com.tencent.bugly.beta.Beta
import app.util.DensityUtils
import app.ui.handlers.ViewClickListener

class SmsActivity : BaseActivity<ActivitySmsBinding>() {

    val binding by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ActivitySmsBinding.inflate(layoutInflater)
    }

    override fun getViewBinding() = binding

    override fun shouldCheckUpdate(): Boolean {
        return false
    }

    override fun initUi(savedInstanceState: Bundle?) {

    }

    @Suppress("DEPRECATION")
    override fun initView() {
        //获取屏幕高宽
        val metrics = windowManager.defaultDisplay
        //获取布局参数
        val params = window.attributes
        //设置窗口宽度
        params.width = (metrics.width * 0.8).toInt()
        //设置窗口高度
        params.height = DensityUtils.dpToPx(this, 250.0)
        //这是设置窗口大小，开发过程中可以根据需要自己设置
        window.attributes = params
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key so it cannot close the window, while every other
        // key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){ //点击返回键的代码

            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun initListener() {
        binding.content.movementMethod = ScrollingMovementMethod()
        // Keeps the scrollbar drawn rather than letting it fade out after scrolling stops.
        binding.content.isScrollbarFadingEnabled = false
        binding.shadowLayout.setOnClickListener {
            finish()
        }
        binding.sendButton.setOnClickListener(ViewClickListener(this, 13))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Beta download listener is unregistered only after the base class has finished its
        // own teardown.
        Beta.unregisterDownloadListener()
    }
}
