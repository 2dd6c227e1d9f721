// Stand-in for the GDT ad SDK (not served here): loads no ad and reports no fill.
package com.qq.e.ads.nativ;

/** One loaded native ad. The stand-in never loads one, so no instance reaches the app. */
public interface NativeUnifiedADData {
    /** 2 means a video ad. */
    int getAdPatternType();

    void preloadVideo(VideoPreloadListener listener);
}
