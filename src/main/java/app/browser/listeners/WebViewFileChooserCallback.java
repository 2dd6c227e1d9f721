/*
 * Handles the result of the save-folder chooser. When a URI comes back, its string is cached in
 * CacheStore under the activity's imagePathKey. The image whose URL the activity holds in imageUrl
 * is then saved there through the view model. A null URI leaves both the cache and the image
 * untouched.
 */
package app.browser.listeners;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.norladex.note.ui.browser.WebViewActivity;
import com.norladex.note.ui.browser.WebViewModel;
import com.norladex.note.ui.document.HandleFileContract;

import app.util2.CacheStore;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewFileChooserCallback implements ActivityResultCallback {
    public final WebViewActivity activity;

    @Override
    public final void onActivityResult(Object res) {
        WebViewActivity activity = this.activity;
        HandleFileContract.FileResult result = (HandleFileContract.FileResult) res;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        Uri uri = result.uri;

        if (uri != null) {
            CacheStore store = CacheStore.Companion.get(activity);
            String text = activity.imagePathKey;
            String uriString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
            // The URI is cached first, so the next long-press on an image finds a saved path and
            // saves directly, without opening the chooser.
            store.put(text, uriString);

            WebViewModel model = activity.getViewModel();
            // imageUrl is the value set by the long-press handler just before it launched the
            // chooser.
            String url = activity.imageUrl;
            String uriString2 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriString2, "uri.toString()");
            model.saveImage(url, uriString2);
        }

    }

    public WebViewFileChooserCallback(WebViewActivity activity) {
        this.activity = activity;
    }
}
