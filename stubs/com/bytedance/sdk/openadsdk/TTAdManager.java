// Stand-in for the Pangle (CSJ) ad SDK (not served here): loads no ad and reports no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Returned by TTAdSdk.getAdManager(). */
public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
