/*
 * Builds its layout in code as a vertical column: a title bar, a centered empty notice and a
 * RecyclerView that has a layout manager but no adapter. It wraps these views in
 * ActivityRuleSubBinding for the base class.
 */
package com.norladex.note.ui.rss.subscription

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norladex.note.R
import com.norladex.note.base.BaseActivity
import com.norladex.note.databinding.ActivityRuleSubBinding
import com.norladex.note.ui.widget.TitleBar

/** The rule subscriptions: this version stores none, so the list is empty and says so. */
class RuleSubActivity : BaseActivity<ActivityRuleSubBinding>() {

    private val binding by lazy {
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val titleBar = TitleBar(this).apply { setTitle(R.string.g4_rule_sub) }
        val textView = TextView(this).apply {
            gravity = Gravity.CENTER
            setText(R.string.g4_rule_sub_empty)
        }
        val recyclerView = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@RuleSubActivity) }
        root.addView(titleBar)
        root.addView(textView)
        root.addView(recyclerView)
        // The arguments are positional and must follow the binding's constructor: root, list,
        // title bar, then notice.
        ActivityRuleSubBinding(root, recyclerView, titleBar, textView)
    }

    override fun getViewBinding(): ActivityRuleSubBinding = binding

    /**
     * Opts this screen out of the base activity's update check.
     */
    override fun shouldCheckUpdate(): Boolean = false

    override fun initUi(bundle: Bundle?) {}
}
