// Stand-in for the pro.dxys.ad aggregator ad SDK (not served here): loads no ad and reports no fill.
package pro.dxys.ad.listener;

public interface OnAdSdkDialogListener {
    void onLoaded();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onError(String msg);
}
