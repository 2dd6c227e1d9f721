package app.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ui.dialog.AlertBuilder
import com.kwad.sdk.api.KsSplashScreenAd
import com.norladex.note.utils.alert

/** Dialog and picker helpers for Java and Kotlin callers. */
object DialogUtils {

    /** The Kuaishou splash ad last loaded by a splash screen, kept while its view shows. */
    @JvmField
    var ksSplashAd: KsSplashScreenAd? = null

    /** Starts the launcher with no input (its contract's default request). */
    @JvmStatic
    fun <I> launch(launcher: ActivityResultLauncher<I?>) {
        launcher.launch(null)
    }

    /** Opens a file picker launcher with its default request. */
    @JvmStatic
    fun <I> launchPicker(launcher: ActivityResultLauncher<I?>) = launch(launcher)

    /** Opens a save-location launcher with its default request. */
    @JvmStatic
    fun <I> launchSaveFile(launcher: ActivityResultLauncher<I?>) = launch(launcher)

    @JvmStatic
    fun alert(
        context: Context,
        titleResource: Int,
        messageResource: Int?,
        init: (AlertBuilder<DialogInterface>) -> Unit
    ): AlertDialog = context.alert(titleResource, messageResource, init)

    /** A list titled [titleResource] to pick one of [items] from; [onSelect] gets the index. */
    @JvmStatic
    fun showSelector(context: Context, titleResource: Int, items: List<String>, onSelect: (DialogInterface, Int) -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(titleResource)
            .setItems(items.toTypedArray()) { dialog, which -> onSelect(dialog, which) }
            .show()
    }

    /** Shows [dialog] as a child of [fragment]. */
    @JvmStatic
    fun showFragment(fragment: Fragment, dialog: DialogFragment) {
        dialog.show(fragment.childFragmentManager, dialog::class.java.simpleName)
    }
}
