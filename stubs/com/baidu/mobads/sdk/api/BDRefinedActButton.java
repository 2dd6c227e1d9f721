// Stand-in for the Baidu Mobads ad SDK (not served here): loads no ad and reports no fill.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The ad's action (download/open) button: an empty FrameLayout here. */
public class BDRefinedActButton extends FrameLayout {

    public BDRefinedActButton(Context context) {
        super(context);
    }

    public BDRefinedActButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdData(NativeResponse response) {
    }
}
