/*
 * Builds the disclaimer screen's view binding by inflating its layout with no parent and finding
 * each required child view. DisclaimerActivity passes it to lazy. The views are checked in the
 * order iv_back, mToolbar, tv_title, tv_info. The first one not found ends construction with a
 * NullPointerException carrying its resource name.
 */
package com.norladex.note.ui.about

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.norladex.note.databinding.ActivityDisclaimerBinding

class DisclaimerActivityBindingFactory(
    private val activity: ComponentActivity,
    private val setContentView: Boolean,
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        // With no parent, no container layout params apply; the root must be a LinearLayout for
        // the cast below.
        val view = inflater.inflate(com.norladex.note.R.layout.activity_disclaimer, null, false)
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, com.norladex.note.R.id.iv_back)
        if (ivBack != null) {
            val mToolbar = ViewBindings.findChildViewById<RelativeLayout>(view, com.norladex.note.R.id.mToolbar)
            if (mToolbar != null) {
                val tv_title = ViewBindings.findChildViewById<TextView>(view, com.norladex.note.R.id.tv_title)
                if (tv_title != null) {
                    val tv_info = ViewBindings.findChildViewById<TextView>(view, com.norladex.note.R.id.tv_info)
                    if (tv_info != null) {
                        val binding = ActivityDisclaimerBinding(view as LinearLayout, ivBack, mToolbar, tv_title, tv_info)
                        // Because of the semicolon, the return runs whether or not setContentView
                        // was requested.
                        if (setContentView) activity.setContentView(binding.root); return binding
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(com.norladex.note.R.id.tv_info)))
                }
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(com.norladex.note.R.id.tv_title)))
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(com.norladex.note.R.id.mToolbar)))
        }
        // Reached only when iv_back is absent; misses further down throw from their own branches
        // above.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(com.norladex.note.R.id.iv_back)))
    }
}
