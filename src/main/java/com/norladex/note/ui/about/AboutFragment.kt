/*
 * Fills the about page once its view exists. It shows the installed version name, and a tap on the
 * disclaimer row opens DisclaimerActivity.
 */
package com.norladex.note.ui.about

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norladex.note.R

/** The about page: the app's version and the way to the disclaimer. */
class AboutFragment : Fragment(R.layout.fragment_about) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getPackageInfo can throw NameNotFoundException, and versionName can be null. Either case
        // ends in an empty label instead of a crash.
        val versionName = runCatching {
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        }.getOrNull()
        view.findViewById<TextView>(R.id.tv_version)?.text = versionName ?: ""
        // The safe call skips wiring the tap when the layout has no such row.
        view.findViewById<View>(R.id.ll_disclaimer)?.setOnClickListener {
            startActivity(Intent(requireContext(), DisclaimerActivity::class.java))
        }
    }
}
