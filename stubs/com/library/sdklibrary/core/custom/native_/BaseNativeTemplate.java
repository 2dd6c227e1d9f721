// Stand-in for the com.library.sdklibrary ad template library (not served here): holds no ad.
package com.library.sdklibrary.core.custom.native_;

/** Picks the native-ad layout for an ad provider type. */
public abstract class BaseNativeTemplate {

    protected BaseNativeTemplate() {
    }

    public abstract BaseNativeView getNativeView(String type);
}
