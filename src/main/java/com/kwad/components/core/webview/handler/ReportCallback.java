/*
 * Turns a report request from the web page into a report event. The action type and payload come
 * from the request, the ad template comes from the owning manager, and the event is sent through
 * the report manager.
 */
package com.kwad.components.core.webview.handler;

import com.kwad.components.core.track.ActionTracker;
import com.kwad.components.core.webview.handler.kwai.ReportListener;
import com.kwad.components.core.webview.handler.model.ReportInfo;
import com.kwad.sdk.core.report.ReportEvent;
import com.kwad.sdk.core.report.ReportManager;
import com.kwad.sdk.core.response.model.AdTemplate;

final class ReportCallback extends ReportListener {

    public final /* synthetic */ WebViewDialogManager dialogManager;

    public ReportCallback(WebViewDialogManager webViewDialogManager) {
        this.dialogManager = webViewDialogManager;
    }

    @Override
    public final void onReport(ReportInfo reportInfo) {
        super.onReport(reportInfo);
        // The action is tracked before the event is built and sent.
        ActionTracker.trackAction();
        int actionType = reportInfo.actionType;
        AdTemplate adTemplate = this.dialogManager.mAdTemplate;
        String payload = reportInfo.payload;
        ReportManager.report(new ReportEvent(actionType, adTemplate, payload));
    }
}
