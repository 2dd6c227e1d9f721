/*
 * Reacts to a WebView download request by working out a display file name from the URL and
 * Content-Disposition. It then offers the download in an action snackbar shown on the activity's
 * llView layout. The snackbar's action is a DownloadConfirmListener, which is given the activity,
 * the URL and the shared name holder. Any throwable raised along the way is rethrown unchanged.
 */
package app.browser.listeners;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import com.norladex.note.R;
import com.norladex.note.ui.browser.WebViewActivity;

import java.net.URLDecoder;

import app.common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class WebViewDownloadListener implements DownloadListener {
    public final WebViewActivity activity;

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            WebViewActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");

            // The name is kept in a mutable holder, and that same holder object is passed to
            // DownloadConfirmListener.
            Ref.ObjectRef fileName = new Ref.ObjectRef<>();
            // Null is passed as the MIME type, so the guess is based only on the URL and
            // Content-Disposition.
            String guessedName = URLUtil.guessFileName(url, contentDisposition, (String) null);
            fileName.element = guessedName;
            // Percent-escapes are decoded, so "my%20file.pdf" shows as "my file.pdf"; a malformed
            // escape leaves the guessed name undecoded.
            try {
                fileName.element = URLDecoder.decode(guessedName, "UTF-8");
            } catch (IllegalArgumentException e) {
                fileName.element = guessedName;
            }

            LinearLayout linearLayout = activity.getBinding().llView;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llView");
            Object name = fileName.element;
            Intrinsics.checkNotNullExpressionValue(name, "fileName");
            CharSequence nameText = (CharSequence) name;
            String actionText = activity.getString(R.string.action_download);
            Intrinsics.checkNotNullExpressionValue(actionText, "getString(R.string.action_download)");
            // The snackbar shows the decoded name, and the action's label comes from
            // R.string.action_download.
            AppUtils.showActionSnackbar(linearLayout, nameText, actionText, new DownloadConfirmListener(
                    activity, url, fileName));
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw never runs; it only gives the catch block a
            // throw statement to end on.
            throw sneakyThrow(throwable);
        }
    }

    public WebViewDownloadListener(WebViewActivity activity) {
        this.activity = activity;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails, and the original throwable propagates
        // unwrapped even when it is a checked exception.
        throw (T) thrown;
    }
}
