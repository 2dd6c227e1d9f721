// Stand-in for the com.library.sdklibrary ad template library (not served here): holds no ad.
package com.library.sdklibrary.core.listener;

import java.util.List;

/** Told how a native-ad request went, per provider and overall. */
public interface NativeListener {
    void onAdStartRequest(String providerType);

    void onAdLoaded(String providerType, List<Object> adList);

    void onAdFailed(String providerType, String failedMsg);

    void onAdFailedAll(String failedMsg);
}
