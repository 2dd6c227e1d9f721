/*
 * Forwards a web page's close request to the page dialog held by the owning dialog manager, by
 * calling that dialog's close handler.
 */
package com.kwad.components.core.webview.handler;

import com.kwad.sdk.core.webview.callback.kwai.CloseListener;

final class CloseCallback implements CloseListener {

    public final /* synthetic */ WebViewDialogManager dialogManager;

    public CloseCallback(WebViewDialogManager webViewDialogManager) {
        this.dialogManager = webViewDialogManager;
    }

    @Override
    public final void onClose() {
        this.dialogManager.pageDialog.handleClose();
    }
}
