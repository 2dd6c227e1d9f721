/*
 * Builds the about screen's view binding by inflating its layout without a parent and then looking
 * up each required child view by ID. AboutActivity uses it as its lazy initializer. The views are
 * checked in the order about_container, toolBar, title_bar, tv_appname. The first one that is
 * missing stops construction with an exception that names its resource.
 */
package com.norladex.note.ui.about

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.norladex.note.databinding.ActivityAboutBinding
import com.norladex.note.ui.widget.TitleBar

class AboutActivityBindingFactory(
    private val activity: ComponentActivity,
    private val setContentView: Boolean,
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        // With a null parent, no container layout params are applied; the root is later cast to
        // LinearLayout.
        val view = inflater.inflate(com.norladex.note.R.layout.activity_about, null, false)
        val aboutContainer = ViewBindings.findChildViewById<FrameLayout>(view, com.norladex.note.R.id.about_container)
        if (aboutContainer != null) {
            val toolBar = ViewBindings.findChildViewById<LinearLayout>(view, com.norladex.note.R.id.toolBar)
            if (toolBar != null) {
                val titleBar = ViewBindings.findChildViewById<TitleBar>(view, com.norladex.note.R.id.title_bar)
                if (titleBar != null) {
                    val tv_appname = ViewBindings.findChildViewById<TextView>(view, com.norladex.note.R.id.tv_appname)
                    if (tv_appname != null) {
                        val binding = ActivityAboutBinding(view as LinearLayout, aboutContainer, toolBar, titleBar, tv_appname)
                        // The semicolon ends the if statement, so the binding is returned whether
                        // or not the content view was set.
                        if (setContentView) activity.setContentView(binding.root); return binding
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(com.norladex.note.R.id.tv_appname)))
                }
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(com.norladex.note.R.id.title_bar)))
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(com.norladex.note.R.id.toolBar)))
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(com.norladex.note.R.id.about_container)))
    }
}
