/*
 * Long-press handler for the WebView that saves images. When the hit test reports an image with a
 * non-null URL, it records that URL on the activity. It then saves straight into the folder cached
 * under imagePathKey, or launches selectSaveFolder if no folder is cached. The press is consumed
 * only when an image URL was handled.
 */
package app.browser.listeners;

import android.view.View;
import android.webkit.WebView;

import com.norladex.note.ui.browser.WebViewActivity;

import java.util.ArrayList;

import app.model.StringIntPair;
import app.util2.CacheStore;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewLongClickListener implements View.OnLongClickListener {
    public final WebViewActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        boolean pathMissing = false;
        WebViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        WebView.HitTestResult result = activity.getBinding().webView.getHitTestResult();
        Intrinsics.checkNotNullExpressionValue(result, "binding.webView.hitTestResult");
        // 5: image, 8: image inside a link
        if (result.getType() == 5 || result.getType() == 8) {
            String href = result.getExtra();
            if (href != null) {
                // The URL is stored before branching, so it is still available after the folder
                // chooser returns.
                activity.imageUrl = href;
                String tempFile = CacheStore.Companion.get(activity).getAsString(activity.imagePathKey);
                // An empty cached string counts as missing, just as null does.
                if (tempFile == null || tempFile.length() == 0) {
                    pathMissing = true;
                }

                if (pathMissing) {
                    // No saved folder yet: let the user pick one first
                    ArrayList list = new ArrayList<>();
                    tempFile = CacheStore.Companion.get(activity).getAsString(activity.imagePathKey);
                    boolean savedPathMissing = tempFile == null || tempFile.length() == 0;
                    if (!savedPathMissing) {
                        list.add(new StringIntPair(tempFile, -1));
                    }

                    // When the chooser is shown, nothing is saved yet; this handler only opens the
                    // picker.
                    activity.selectSaveFolder.launch(new FileChooserIntent(list));
                } else {
                    // tempFile holds the cached folder URI string that the chooser result stored
                    // earlier.
                    activity.getViewModel().saveImage(href, tempFile);
                }

                return true;
            }
        }
        // Reaching here means no image URL was found, so pathMissing is still false and the
        // long-press is not consumed.
        return pathMissing;
    }

    public WebViewLongClickListener(WebViewActivity activity) {
        this.activity = activity;
    }
}
