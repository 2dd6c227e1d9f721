/*
 * Feeds a generated QR image straight into the scan screen's analyzer and result callback, without
 * a camera frame, and checks the decoded text comes back as the activity's result. The launch
 * intent comes from QrCodeResult.createIntent, and the same contract's parseResult reads the
 * result at the end, so both ends of that contract are exercised.
 */
package com.norladex.note.ui.qrcode

import android.app.Activity
import app.imageproxy.QrCodeConverter
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.king.zxing.DefaultCameraScan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** R15: a frame holding a QR code decodes to its text, which the scan screen hands back. */
@RunWith(RobolectricTestRunner::class)
class QrCodeTest {

    @Test
    fun aQrFrameDecodesToItsTextAndIsHandedBack() {
        val text = "https://books.example/book/7"
        val intent = QrCodeResult().createIntent(RuntimeEnvironment.getApplication(), Unit)
        val activity = Robolectric.buildActivity(QrCodeActivity::class.java, intent).setup().get()
        val scan = (activity.supportFragmentManager.findFragmentByTag("qrCodeFragment") as QrCodeFragment).cameraScan as DefaultCameraScan

        val size = 240
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Builds a row-major grayscale plane: index it maps to column it % size and row it / size.
        // Dark modules become 0 and light ones -1, which is 0xFF, full brightness, read as an
        // unsigned byte.
        val luma = ByteArray(size * size) { if (matrix[it % size, it / size]) 0 else -1 }
        val result = (scan.analyzer as QrCodeConverter).convertPlane(luma, size, size)
        // The decoded result goes straight to the scan callback, which must finish the activity
        // with RESULT_OK and the text in its result intent.
        scan.scanResultCallback(result)

        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(text, QrCodeResult().parseResult(shadow.resultCode, shadow.resultIntent))
    }
}
