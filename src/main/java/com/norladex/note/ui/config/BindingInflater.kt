/*
 * Inflates the upgrade layout and assembles an ActivityUpgradeBinding from its required child
 * views, acting as a no-argument function so it can be handed to Kotlin's lazy. Views are looked
 * up one by one in a fixed nested chain. Before each lookup the id variable is set to the view
 * being sought, so a null lookup falls through to a single throw that names that view. The
 * activity's content view is set only when the constructor flag asks for it.
 */
package com.norladex.note.ui.config

import com.norladex.note.R
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBindings
import com.norladex.note.databinding.ActivityUpgradeBinding

class BindingInflater(
    private val activity: ComponentActivity,
    private val setContentView: Boolean = false
) : () -> ActivityUpgradeBinding {
    override fun invoke(): ActivityUpgradeBinding {
        val layoutInflater = activity.layoutInflater
        // Inflated with no parent and without attaching, so the view comes back detached and
        // nothing is added to the window yet.
        val view = layoutInflater.inflate(R.layout.activity_upgrade, null, false)
        // id of the view currently looked up, reported if it is missing
        var id = R.id.upgrade_cancel
        val cancel = ViewBindings.findChildViewById<Button>(view, R.id.upgrade_cancel)
        if (cancel != null) {
            id = com.norladex.note.R.id.content
            val content = ViewBindings.findChildViewById<TextView>(view, com.norladex.note.R.id.content)
            if (content != null) {
                // The layout's root must be a FrameLayout; any other root type throws
                // ClassCastException here.
                val rootLayout = view as FrameLayout
                id = R.id.upgrade_size
                val size = ViewBindings.findChildViewById<TextView>(view, R.id.upgrade_size)
                if (size != null) {
                    id = com.norladex.note.R.id.start
                    val start = ViewBindings.findChildViewById<Button>(view, com.norladex.note.R.id.start)
                    if (start != null) {
                        id = com.norladex.note.R.id.time
                        val time = ViewBindings.findChildViewById<TextView>(view, com.norladex.note.R.id.time)
                        if (time != null) {
                            id = com.norladex.note.R.id.title
                            val title = ViewBindings.findChildViewById<TextView>(view, com.norladex.note.R.id.title)
                            if (title != null) {
                                id = R.id.upgrade_progress
                                val progress = ViewBindings.findChildViewById<TextView>(view, R.id.upgrade_progress)
                                if (progress != null) {
                                    id = R.id.upgrade_version
                                    val version = ViewBindings.findChildViewById<TextView>(view, R.id.upgrade_version)
                                    if (version != null) {
                                        // rootLayout fills both the first and the fourth
                                        // constructor slot.
                                        val binding = ActivityUpgradeBinding(
                                            rootLayout, cancel, content, rootLayout,
                                            size, start, time, title, progress, version
                                        )
                                        if (setContentView) activity.setContentView(binding.root)
                                        return binding
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id still holds the missing view; for
        // example, a layout without the start button reports the resource name of R.id.start.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
