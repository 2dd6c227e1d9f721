/*
 * Hosts a camera QR scanner and hands the first decoded text back to the screen that launched it.
 * initUi puts a QrCodeFragment into the frame layout, and that fragment forwards each decode to
 * onScanResultCallback. That method stores the text under the "result" extra, sets RESULT_OK and
 * finishes. QrCodeResult reads the same extra back.
 */
package com.norladex.note.ui.qrcode

import android.content.Intent
import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.norladex.note.R
import com.norladex.note.base.BaseActivity
import com.norladex.note.databinding.ActivityQrcodeCaptureBinding
import com.norladex.note.utils.SelectImageContract

import com.google.zxing.Result

class QrCodeActivity : BaseActivity<ActivityQrcodeCaptureBinding>(),
    com.king.zxing.CameraScan.OnScanResultCallback {

    companion object {
        const val NO_RESULT = 0
    }

    private val selectQrImage = registerForActivityResult(SelectImageContract()) {
    }

    /**
     * The binding is created on first use and then reused, so getViewBinding returns the same
     * instance each time.
     */
    private val binding by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ActivityQrcodeCaptureBinding.inflate(layoutInflater)
    }

    override fun getViewBinding() = binding

    override fun shouldCheckUpdate(): Boolean {
        return true
    }

    /**
     * The scanner fragment is added under the tag "qrCodeFragment", and its decoded result comes
     * back through onScanResultCallback.
     */
    override fun initUi(savedInstanceState: Bundle?) {
        val captureFragment = QrCodeFragment()
        // replace rather than add, so the frame layout holds only the fragment from the latest
        // call.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frameLayout, captureFragment, "qrCodeFragment")
            .commit()
    }

    override fun onScanResultFailure() {

    }

    override fun onScanResultCallback(result: Result?): Boolean {
        val data = Intent()
        // A null result stores a null extra, which QrCodeResult turns into a null return.
        data.putExtra("result", result?.text)
        setResult(RESULT_OK, data)
        finish()
        return true
    }

}
