package com.norladex.note.ui.qrcode

import com.king.zxing.CaptureFragment
import com.king.zxing.b_2
import app.imageproxy.QrCodeConverter
import app.scan.DecodeConfig
import app.scan.DecodeHints
import com.google.zxing.Result

class QrCodeFragment : CaptureFragment() {

    override fun O() {
        d =
            b_2(this, b).apply {
                l = this@QrCodeFragment
            }
        (d as b_2).also { config ->
            val decodeConfig = DecodeConfig().apply {
                hints = DecodeHints.qrHints
                isFullAreaScan = true
                areaRectRatio = 0.8f
            }
            config.h = QrCodeConverter(decodeConfig)
        }
    }

    /**
     * Returns true even when the host is not a QrCodeActivity and nothing is forwarded.
     */
    override fun x0(result: Result?): Boolean {
        (activity as? QrCodeActivity)?.x0(result)
        return true
    }
}
