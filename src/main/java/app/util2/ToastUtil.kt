/*
 * Shows toasts from any thread. Every Context overload ends in showToast(Context, CharSequence),
 * which uses the application context. On the main thread it shows a LENGTH_SHORT toast directly;
 * on any other thread it posts the toast to a shared main-looper handler. The Fragment overloads
 * read fragment.context first and do nothing when it is null. showErrorToast is separate: it posts
 * even from the main thread and uses LENGTH_LONG.
 */
package app.util2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Short toasts. Every call may come from any thread: off the main thread the toast is posted to
 * it. A fragment that is not attached shows nothing.
 */
object ToastUtil {

    /**
     * The handler is created on first use, possibly from a background thread; lazy's default mode
     * is synchronized, so exactly one handler is shared.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun showToast(context: Context, text: CharSequence?) {
        val appContext = context.applicationContext ?: context
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * The string resource is resolved on the calling thread before any posting happens.
     */
    @JvmStatic
    fun showToast(context: Context, @StringRes resId: Int) = showToast(context, context.getString(resId))

    @JvmStatic
    fun show(context: Context, text: CharSequence?) = showToast(context, text)

    @JvmStatic
    fun showText(context: Context, text: CharSequence?) = showToast(context, text)

    @JvmStatic
    fun toastText(context: Context, text: CharSequence?) = showToast(context, text)

    @JvmStatic
    fun showRes(context: Context, @StringRes resId: Int) = showToast(context, resId)

    @JvmStatic
    fun toastRes(context: Context, @StringRes resId: Int) = showToast(context, resId)

    @JvmStatic
    fun showRes(fragment: Fragment, @StringRes resId: Int) {
        fragment.context?.let { showToast(it, resId) }
    }

    @JvmStatic
    fun showInFragment(fragment: Fragment, text: CharSequence?) {
        fragment.context?.let { showToast(it, text) }
    }

    @JvmStatic
    fun showFragmentToast(fragment: Fragment, text: CharSequence?) = showInFragment(fragment, text)

    @JvmStatic
    fun toastOnUi(fragment: Fragment, text: CharSequence?) = showInFragment(fragment, text)
}

fun Context.showToast(@StringRes resId: Int) = ToastUtil.showToast(this, resId)

/** A failure message; it stays on screen longer than a plain toast. */
fun Context.showErrorToast(text: CharSequence?) {
    val appContext = applicationContext ?: this
    // A new handler is made for each call, and the toast is always posted, so on the main thread
    // it appears only after the current message finishes.
    Handler(Looper.getMainLooper()).post { Toast.makeText(appContext, text, Toast.LENGTH_LONG).show() }
}

fun Fragment.toast(text: CharSequence?) = ToastUtil.showInFragment(this, text)
