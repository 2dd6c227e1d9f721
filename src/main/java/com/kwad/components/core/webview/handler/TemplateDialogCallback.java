/*
 * Shows a template dialog when the web page signals that a template is ready, unless the manager's
 * activity is finishing. Any dialog the manager already holds is dismissed and replaced, so the
 * manager's single field points at the newest dialog, which DialogDismissCallback dismisses on
 * page leave.
 */
package com.kwad.components.core.webview.handler;

import com.kwad.components.core.dialog.TemplateDialog;
import com.kwad.components.core.webview.handler.dialog.TemplateDialogFactory;
import com.kwad.components.core.webview.handler.kwai.TemplateListener;
import com.kwad.components.core.webview.handler.model.TemplateInfo;

final class TemplateDialogCallback extends TemplateListener {

    public final /* synthetic */ WebViewDialogManager dialogManager;

    public TemplateDialogCallback(WebViewDialogManager webViewDialogManager) {
        this.dialogManager = webViewDialogManager;
    }

    @Override
    public final void onTemplateReady(TemplateInfo templateInfo) {
        super.onTemplateReady(templateInfo);
        // On a finishing activity the ready signal is ignored and no dialog is created.
        if (!this.dialogManager.mActivity.isFinishing()) {
            TemplateDialog templateDialog = this.dialogManager.templateDialog;
            if (templateDialog != null) {
                templateDialog.dismiss();
            }
            final TemplateDialogFactory.DialogConfig dialogConfig = new TemplateDialogFactory.DialogConfig();
            WebViewDialogManager webViewDialogManager = this.dialogManager;
            dialogConfig.mAdTemplate = webViewDialogManager.mAdTemplate;
            dialogConfig.templateId = templateInfo.templateId;
            // The dialog is stored on the manager before it is shown, so later callbacks can reach
            // it.
            webViewDialogManager.templateDialog = TemplateDialogFactory.newInstance(dialogConfig);
            this.dialogManager.templateDialog.show(this.dialogManager.mActivity.getFragmentManager(), "");
        }
    }
}
