// Stand-in for the com.library.sdklibrary ad template library (not served here): holds no ad.
package com.library.sdklibrary.gdt.native_.view;

import com.library.sdklibrary.core.custom.native_.BaseNativeView;

/** The simple GDT native-ad layout template. */
public class NativeViewGdtSimple1 extends BaseNativeView {

    public NativeViewGdtSimple1() {
    }
}
