// Stand-in for the Kuaishou ad SDK (not served here): loads no ad and reports no fill.
package com.kwad.sdk.api;

/** One picture of a native ad. */
public interface KsImage {

    boolean isValid();

    String getImageUrl();
}
