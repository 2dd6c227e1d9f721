// Stand-in for the Kuaishou ad SDK (not served here): loads no ad and reports no fill.
package com.kwad.sdk.api;

/** An ad placement (position id). */
public class KsScene {

    private final long posId;

    KsScene(long posId) {
        this.posId = posId;
    }

    public static class Builder {

        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
