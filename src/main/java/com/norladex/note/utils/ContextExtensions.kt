/*
 * Converts dp to pixels with the system display metrics, truncating the result, and starts an
 * activity named by type with an explicit intent the caller may fill first.
 */
package com.norladex.note.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.Fragment

/** This many dp in pixels. */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

inline fun <reified T : Activity> Context.startActivity(configIntent: Intent.() -> Unit = {}) {
    startActivity(Intent(this, T::class.java).apply(configIntent))
}

/**
 * requireContext throws when the fragment has no context.
 */
inline fun <reified T : Activity> Fragment.startActivity(configIntent: Intent.() -> Unit = {}) {
    startActivity(Intent(requireContext(), T::class.java).apply(configIntent))
}
