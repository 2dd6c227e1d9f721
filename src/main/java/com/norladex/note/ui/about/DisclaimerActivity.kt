/*
 * Shows a disclaimer screen whose text is read from the disclaimer.md asset and rendered as
 * markdown with Markwon; a back button closes it. As in AboutActivity, its binding comes lazily
 * from a factory that does not set the content view.
 */
package com.norladex.note.ui.about

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.norladex.note.base.BaseActivity
import com.norladex.note.databinding.ActivityDisclaimerBinding
import io.noties.markwon.Markwon
import java.io.IOException
import java.nio.charset.StandardCharsets

class DisclaimerActivity : BaseActivity<ActivityDisclaimerBinding>() {

    private val binding: Lazy<ViewBinding> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, DisclaimerActivityBindingFactory(this, false))

    @get:JvmName("binding")
    val viewBinding: ActivityDisclaimerBinding
        get() = binding.value as ActivityDisclaimerBinding

    override fun getViewBinding() = viewBinding

    override fun shouldCheckUpdate() = true

    override fun initUi(savedInstanceState: Bundle?) {
    }

    override fun initObserver() {
        viewBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initListener() {
        val markwon = Markwon.create(this)
        val textView = viewBinding.tvInfo
        var infoStr: String
        try {
            val inS = assets.open("disclaimer.md")
            // The buffer is sized from available() and filled with a single read, then decoded as
            // UTF-8.
            var size: Int = inS.available()

            // 读取文件内容

            val buffer = ByteArray(size)
            inS.read(buffer)
            inS.close()
            val txtContent = String(buffer, StandardCharsets.UTF_8)
            infoStr = txtContent
        } catch (e: IOException) {
            e.printStackTrace()
            // A fixed error message is rendered in place of the file, so the screen still shows
            // text.
            infoStr = "读取错误，请检查文件名"
        }
        markwon.setMarkdown(textView, infoStr)
    }

}
