/*
 * Sets up the capture fragment's camera scanner to decode only QR codes and passes each result to
 * the hosting QrCodeActivity. cameraScan must be assigned first, because the cast below reads it
 * back to attach the analyzer.
 */
package com.norladex.note.ui.qrcode

import com.king.zxing.CaptureFragment
import com.king.zxing.DefaultCameraScan
import app.imageproxy.QrCodeConverter
import app.scan.DecodeConfig
import app.scan.DecodeHints
import com.google.zxing.Result

class QrCodeFragment : CaptureFragment() {

    override fun initCameraScan() {
        cameraScan =
            DefaultCameraScan(this, previewView).apply {
                resultCallback = this@QrCodeFragment
            }
        (cameraScan as DefaultCameraScan).also { config ->
            val decodeConfig = DecodeConfig().apply {
                hints = DecodeHints.qrHints
                isFullAreaScan = true
                areaRectRatio = 0.8f
            }
            config.analyzer = QrCodeConverter(decodeConfig)
        }
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        (activity as? QrCodeActivity)?.onScanResultCallback(result)
        return true
    }
}
