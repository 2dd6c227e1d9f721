/*
 * Shows the given message as a short toast, using the application instance as context.
 */
package com.norladex.note.base

import android.widget.Toast
import app.util2.MainThreadUtils
import com.norladex.note.App

class ToastMessageCallback(private val message: String) : MainThreadUtils.Action {
    override fun invoke() {
        Toast.makeText(App.instance, message, Toast.LENGTH_SHORT).show()
    }
}
