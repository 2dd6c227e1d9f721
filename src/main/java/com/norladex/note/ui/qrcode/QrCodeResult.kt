/*
 * Launches QrCodeActivity without any input and turns its reply into the scanned text, or null.
 */
package com.norladex.note.ui.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class QrCodeResult : ActivityResultContract<Unit, String?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, QrCodeActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // The result is null when the scan was cancelled, when no intent came back, or when the
        // "result" extra is missing.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val result = intent.getStringExtra("result")
            if (result != null) {
                return result
            }
        }
        return null
    }
}
