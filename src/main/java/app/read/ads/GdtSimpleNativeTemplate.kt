/*
 * Supplies a native ad template whose getNativeView ignores the type argument and returns a new
 * NativeViewGdtSimple1 on each call.
 */
package app.read.ads

import com.library.sdklibrary.core.custom.native_.BaseNativeTemplate
import com.library.sdklibrary.core.custom.native_.BaseNativeView
import com.library.sdklibrary.gdt.native_.view.NativeViewGdtSimple1

class GdtSimpleNativeTemplate : BaseNativeTemplate() {

    override fun getNativeView(type: String): BaseNativeView {
        return NativeViewGdtSimple1()
    }

}
