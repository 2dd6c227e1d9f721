package com.norladex.note.ui.qrcode

import com.king.zxing.CaptureFragment
import com.king.zxing.b_2
import app.scan.c
import app.scan.d_2
import o4.o_2

class QrCodeFragment : CaptureFragment() {

    override fun O() {
        d =
            b_2(this, b).apply {
                l = this@QrCodeFragment
            }
        (d as b_2).also { config ->
            val decodeConfig = c().apply {
                a = d_2.b
                c = true
                d = 0.8f
            }
            config.h = n5.c(decodeConfig)
        }
    }

    /**
     * Returns true even when the host is not a QrCodeActivity and nothing is forwarded.
     */
    override fun x0(result: o_2?): Boolean {
        (activity as? QrCodeActivity)?.x0(result)
        return true
    }
}
