// Stand-in for the GDT mediation adapter for Kuaishou ads (not served here): it never gets an ad to show.
package com.qq.e.union.adapter.kuaishou.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsFeedAd;

/**
 * Wraps one Kuaishou feed ad as an express ad view: the app asks the feed ad for its view
 * (getView().getFeedView(getAdContainer())) and adds it, at getExpectExpressWidth(), with addView.
 */
public class KSNativeExpressAdDataAdapter {

    private final Context adContainer;
    private final KsFeedAd view;
    private final int expectExpressWidth;
    private final FrameLayout container;

    public KSNativeExpressAdDataAdapter(Context context, KsFeedAd feedAd, int expectExpressWidth) {
        this.adContainer = context;
        this.view = feedAd;
        this.expectExpressWidth = expectExpressWidth;
        this.container = new FrameLayout(context);
    }

    /** The feed ad this adapter shows. */
    public KsFeedAd getView() {
        return view;
    }

    /** The context the feed ad's view is built in. */
    public Context getAdContainer() {
        return adContainer;
    }

    /** Width in pixels the express view is laid out at. */
    public int getExpectExpressWidth() {
        return expectExpressWidth;
    }

    /** Adds the feed ad's view to this adapter's own holder view. */
    public void addView(View child, ViewGroup.LayoutParams params) {
        container.addView(child, params);
    }
}
