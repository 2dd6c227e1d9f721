// Stand-in for the Pangle (CSJ) ad SDK (not served here): loads no ad and reports no fill.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {

    /** Where a full-screen video is shown from. */
    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
