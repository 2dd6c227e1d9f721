/*
 * Handles a web page's request to open another page by launching a simple web view activity with
 * the requested address and title, started from the owning manager's context.
 */
package com.kwad.components.core.webview.handler;

import com.kwad.components.core.page.SimpleWebViewActivity;
import com.kwad.components.core.webview.handler.kwai.OpenPageListener;
import com.kwad.components.core.webview.handler.model.OpenPageInfo;

final class OpenPageCallback extends OpenPageListener {

    public final /* synthetic */ WebViewDialogManager dialogManager;

    public OpenPageCallback(WebViewDialogManager webViewDialogManager) {
        this.dialogManager = webViewDialogManager;
    }

    @Override
    public final void onOpenPage(OpenPageInfo openPageInfo) {
        // The base listener handles the request before the activity is launched.
        super.onOpenPage(openPageInfo);
        SimpleWebViewActivity.launch(this.dialogManager.mContext, openPageInfo.url, openPageInfo.title);
    }
}
