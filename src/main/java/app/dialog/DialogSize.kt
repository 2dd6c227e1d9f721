package app.dialog

import androidx.fragment.app.DialogFragment

/** Sizes the fragment's dialog window: [widthFraction] of the screen width, and [height]. */
fun setDialogWidthFraction(fragment: DialogFragment, widthFraction: Float, height: Int) {
    val width = (fragment.resources.displayMetrics.widthPixels * widthFraction).toInt()
    fragment.dialog?.window?.setLayout(width, height)
}
