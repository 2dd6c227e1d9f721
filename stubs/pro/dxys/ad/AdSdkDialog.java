// Stand-in for the pro.dxys.ad aggregator ad SDK (not served here): loads no ad and reports no fill.
package pro.dxys.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import pro.dxys.ad.listener.OnAdSdkDialogListener;

/** A dialog ad that never fills: show reports onError(msg) and shows no dialog. */
public class AdSdkDialog {

    private final OnAdSdkDialogListener listener;

    public AdSdkDialog(Activity activity, int widthDp, OnAdSdkDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onError("no ad: stand-in SDK loads no ads"));
        }
    }
}
