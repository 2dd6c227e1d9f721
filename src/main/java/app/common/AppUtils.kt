package app.common

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.util2.ToastUtil
import appcontext.AppContextHolder
import com.google.android.material.snackbar.Snackbar
import logging.AppLogger
import java.io.Closeable
import java.text.Collator
import java.util.Locale

/**
 * Helpers of the reader shared by its screens and listeners.
 */
object AppUtils {

    /** The scheme of the app that the own ads' jump links open. */
    private const val GUIDE_SCHEME = "snssdk1128"

    /** The scheme the jump links are rewritten to when that app is missing. */
    private const val FALLBACK_SCHEME = "snssdk2329"

    /** Closes [closeable]; a failure while closing is added to [cause] instead of hiding it. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    @JvmStatic
    fun isContentScheme(path: String?): Boolean = path?.startsWith("content://") == true

    @JvmStatic
    fun isDocumentUri(path: String?): Boolean = isContentScheme(path)

    private fun canOpenScheme(context: Context, scheme: String): Boolean =
        Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://")).resolveActivity(context.packageManager) != null

    /** Whether the app that opens the own ads' jump links is installed. */
    @JvmStatic
    fun isAppInstalled(context: Context): Boolean = canOpenScheme(context, GUIDE_SCHEME)

    @JvmStatic
    fun isGuideAppInstalled(context: Context): Boolean = isAppInstalled(context)

    /** True when a jump link can be opened as stored, without rewriting its scheme. */
    @JvmStatic
    fun useRawUrl(context: Context): Boolean = isAppInstalled(context)

    /** An own ad is shown only when its jump link can be opened, as stored or rewritten. */
    @JvmStatic
    fun canShowOwnAd(context: Context): Boolean =
        isAppInstalled(context) || canOpenScheme(context, FALLBACK_SCHEME)

    /** Notes a splash ad that was shown but neither exposed nor clicked. */
    @JvmStatic
    fun recordSplashAdDismissed(activity: Activity) {
        AppLogger.info("splash ad skipped: ${activity.javaClass.simpleName}")
    }

    @JvmStatic
    fun onAdSkipped(activity: Activity) = recordSplashAdDismissed(activity)

    @JvmStatic
    fun showToast(context: Context, text: CharSequence?) = ToastUtil.showToast(context, text)

    /**
     * Opens the reader's main screen and closes [activity]. The screen is named by its class name,
     * so this helper does not depend on it.
     */
    @JvmStatic
    fun startMainActivity(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, "com.norladex.note.ui.main.MainActivity"))
        activity.finish()
    }

    /** The headers sent with requests to the catalogue and config servers. */
    @JvmStatic
    fun getHeaders(): Map<String, String> =
        hashMapOf("User-Agent" to (System.getProperty("http.agent") ?: "Mozilla/5.0 (Linux; Android)"))

    @JvmStatic
    fun buildHeaders(): Map<String, String> = getHeaders()

    @JvmStatic
    fun requestHeaders(): Map<String, String> = getHeaders()

    /** A list of [items] to pick one from; [onSelect] gets the dialog and the chosen index. */
    @JvmStatic
    fun showSelector(context: Context, items: List<String>, onSelect: (DialogInterface, Int) -> Unit) {
        AlertDialog.Builder(context)
            .setItems(items.toTypedArray()) { dialog, which -> onSelect(dialog, which) }
            .show()
    }

    /** The non-blank parts of [text] between [separator]s, trimmed. */
    @JvmStatic
    fun splitToArray(text: String, separator: String): Array<String> =
        text.split(separator).map { it.trim() }.filter { it.isNotEmpty() }.toTypedArray()

    /** Orders texts as a Chinese reader expects. */
    @JvmStatic
    fun compareText(first: String, second: String): Int =
        Collator.getInstance(Locale.CHINA).compare(first, second)

    @JvmStatic
    fun getSystemService(name: String): Any? = AppContextHolder.context.getSystemService(name)

    /** A snackbar on [view] showing [text], with an action button. */
    @JvmStatic
    fun showActionSnackbar(view: View, text: CharSequence, actionText: String, action: View.OnClickListener) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).setAction(actionText, action).show()
    }
}
