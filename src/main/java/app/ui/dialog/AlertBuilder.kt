/*
 * Puts AlertDialog.Builder behind a small interface, so callers fill a dialog through a lambda
 * over AlertBuilder. Each call is forwarded at once to the one platform builder the implementation
 * holds, so calls must come before build or show. The ok, cancel, yes and no helpers only choose a
 * platform string for the positive or negative button.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Builds an alert dialog: title, message, a custom view, items and buttons. Button handlers get
 * the dialog; it is dismissed after the handler runs.
 */
interface AlertBuilder<out D : DialogInterface> {

    fun setTitle(@StringRes titleResource: Int)
    fun setMessage(@StringRes messageResource: Int)

    fun customView(view: () -> View)

    fun positiveButton(@StringRes textResource: Int, onClicked: ((dialog: DialogInterface) -> Unit)? = null)
    fun negativeButton(@StringRes textResource: Int, onClicked: ((dialog: DialogInterface) -> Unit)? = null)

    /**
     * ok and yes both set the positive button, and cancel and no the negative one, so calling two
     * helpers of one kind keeps only the last.
     */
    fun okButton(onClicked: ((dialog: DialogInterface) -> Unit)? = null) =
        positiveButton(android.R.string.ok, onClicked)

    fun cancelButton(onClicked: ((dialog: DialogInterface) -> Unit)? = null) =
        negativeButton(android.R.string.cancel, onClicked)

    fun yesButton(onClicked: ((dialog: DialogInterface) -> Unit)? = null) =
        positiveButton(android.R.string.yes, onClicked)

    fun noButton(onClicked: ((dialog: DialogInterface) -> Unit)? = null) =
        negativeButton(android.R.string.no, onClicked)

    /** A cancel button. */
    fun negativeButton(onClicked: ((dialog: DialogInterface) -> Unit)? = null) =
        negativeButton(android.R.string.cancel, onClicked)

    fun multiChoiceItems(
        items: Array<out CharSequence>,
        checkedItems: BooleanArray,
        onClick: (dialog: DialogInterface, which: Int, isChecked: Boolean) -> Unit
    )

    /** A list to pick one from; the dialog closes on a pick. */
    fun items(items: List<CharSequence>, onItemSelected: (dialog: DialogInterface, index: Int) -> Unit)

    fun build(): D

    fun show(): D
}

/** [AlertBuilder] over the AppCompat AlertDialog. */
class AndroidAlertBuilder(ctx: Context) : AlertBuilder<AlertDialog> {

    /**
     * All setters write into this single builder, so a second call of the same kind replaces the
     * first.
     */
    private val builder = AlertDialog.Builder(ctx)

    override fun setTitle(titleResource: Int) {
        builder.setTitle(titleResource)
    }

    override fun setMessage(messageResource: Int) {
        builder.setMessage(messageResource)
    }

    override fun customView(view: () -> View) {
        // The lambda runs right here, when customView is called, not when the dialog is shown.
        builder.setView(view())
    }

    override fun positiveButton(textResource: Int, onClicked: ((dialog: DialogInterface) -> Unit)?) {
        // A null handler still adds the button; a tap then only closes the dialog.
        builder.setPositiveButton(textResource) { dialog, _ -> onClicked?.invoke(dialog) }
    }

    override fun negativeButton(textResource: Int, onClicked: ((dialog: DialogInterface) -> Unit)?) {
        builder.setNegativeButton(textResource) { dialog, _ -> onClicked?.invoke(dialog) }
    }

    override fun multiChoiceItems(
        items: Array<out CharSequence>,
        checkedItems: BooleanArray,
        onClick: (dialog: DialogInterface, which: Int, isChecked: Boolean) -> Unit
    ) {
        // The cast bridges the out-variant parameter to the Array<CharSequence> that the platform
        // method takes.
        @Suppress("UNCHECKED_CAST")
        builder.setMultiChoiceItems(items as Array<CharSequence>, checkedItems) { dialog, which, isChecked ->
            onClick(dialog, which, isChecked)
        }
    }

    override fun items(items: List<CharSequence>, onItemSelected: (dialog: DialogInterface, index: Int) -> Unit) {
        // The list is copied into an array for the platform, and the tapped row's position is
        // passed on as index.
        builder.setItems(items.toTypedArray()) { dialog, which -> onItemSelected(dialog, which) }
    }

    override fun build(): AlertDialog = builder.create()

    /**
     * show creates the dialog and displays it in one step; build only creates it and leaves
     * showing to the caller.
     */
    override fun show(): AlertDialog = builder.show()
}
