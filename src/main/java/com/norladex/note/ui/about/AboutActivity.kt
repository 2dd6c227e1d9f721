/*
 * Shows the about screen: it hosts an about fragment in a themed container and, in debug builds,
 * opens the app log dialog on a long press of the title bar. The layout binding is built lazily,
 * on first access, by AboutActivityBindingFactory.
 */
package com.norladex.note.ui.about

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.norladex.note.BuildConfig
import com.norladex.note.R
import com.norladex.note.base.BaseActivity
import com.norladex.note.databinding.ActivityAboutBinding
import app.theme.ThemeDrawables

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    /**
     * Created at most once, on first read, under a lock; passing false keeps the factory from
     * setting the content view itself.
     */
    private val binding: Lazy<ViewBinding> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, AboutActivityBindingFactory(this, false))

    @get:JvmName("binding")
    val viewBinding: ActivityAboutBinding
        get() = binding.value as ActivityAboutBinding

    override fun getViewBinding() = viewBinding

    override fun shouldCheckUpdate() = true

    override fun initUi(savedInstanceState: Bundle?) {
        viewBinding.aboutContainer.background = ThemeDrawables.backgroundDrawable(this)
        val tag = "aboutFragment"
        // Reusing the fragment found by its tag keeps the instance restored after recreation
        // instead of creating a new one.
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: AboutFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.about_container, fragment, tag)
            .commit()
        viewBinding.toolBar.post {
            viewBinding.titleBar.setOnLongClickListener {
                if (BuildConfig.DEBUG) {
                    AppLogDialog().show(supportFragmentManager, "appLogDialog")
                }
                // Returning true consumes the long press in every build, even when no dialog is
                // opened.
                true
            }
        }
    }

}
