package app.util

import androidx.fragment.app.DialogFragment
import app.dialog.setDialogWidthFraction

/** Sizes the dialog window: [widthFraction] of the screen wide, [height] high. */
fun DialogFragment.setLayout(widthFraction: Float, height: Int) =
    setDialogWidthFraction(this, widthFraction, height)
