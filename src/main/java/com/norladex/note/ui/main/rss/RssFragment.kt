/*
 * Builds its whole view in code: one centered text that routes taps to PrimaryClickListener with
 * this fragment and code 15.
 */
package com.norladex.note.ui.main.rss

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.click.PrimaryClickListener
import com.norladex.note.R

/** The subscription page: opens the rule subscriptions. This version keeps no RSS sources. */
class RssFragment : Fragment() {

    /**
     * No layout is inflated, so the container and the saved state go unused.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setText(R.string.g4_rule_sub)
            setOnClickListener(PrimaryClickListener(this@RssFragment, 15))
        }
}
