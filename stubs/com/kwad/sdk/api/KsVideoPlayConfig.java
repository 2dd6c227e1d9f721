// Stand-in for the Kuaishou ad SDK (not served here): loads no ad and reports no fill.
package com.kwad.sdk.api;

/** How an interstitial's video plays. */
public class KsVideoPlayConfig {

    private final boolean videoSoundEnable;
    private final boolean showLandscape;

    KsVideoPlayConfig(boolean videoSoundEnable, boolean showLandscape) {
        this.videoSoundEnable = videoSoundEnable;
        this.showLandscape = showLandscape;
    }

    public static class Builder {

        private boolean videoSoundEnable;
        private boolean showLandscape;

        public Builder videoSoundEnable(boolean enable) {
            this.videoSoundEnable = enable;
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            this.showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(videoSoundEnable, showLandscape);
        }
    }
}
