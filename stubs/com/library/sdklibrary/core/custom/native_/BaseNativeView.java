// Stand-in for the com.library.sdklibrary ad template library (not served here): holds no ad.
package com.library.sdklibrary.core.custom.native_;

/** A native-ad layout template that a BaseNativeTemplate hands out. */
public abstract class BaseNativeView {

    protected BaseNativeView() {
    }
}
