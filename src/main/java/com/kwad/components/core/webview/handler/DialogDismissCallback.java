/*
 * When the web page is left, this tears down whatever dialogs the owning manager holds: the
 * template dialog is dismissed and the page dialog is told the page was left.
 */
package com.kwad.components.core.webview.handler;

import com.kwad.components.core.dialog.TemplateDialog;
import com.kwad.components.core.webview.handler.kwai.PageLifecycleListener;

final class DialogDismissCallback extends PageLifecycleListener {

    public final /* synthetic */ WebViewDialogManager dialogManager;

    public DialogDismissCallback(WebViewDialogManager webViewDialogManager) {
        this.dialogManager = webViewDialogManager;
    }

    @Override
    public final void onPageLeave() {
        super.onPageLeave();
        TemplateDialog templateDialog = this.dialogManager.templateDialog;
        // Either dialog may be absent at this point, so each is null-checked before use.
        if (templateDialog != null) {
            templateDialog.dismiss();
        }
        PageDialog pageDialog = this.dialogManager.pageDialog;
        if (pageDialog != null) {
            pageDialog.handlePageLeave();
        }
    }
}
