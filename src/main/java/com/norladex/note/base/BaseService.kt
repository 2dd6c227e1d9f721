package com.norladex.note.base

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Service base: a coroutine scope whose coroutines are cancelled in onDestroy.
 */
abstract class BaseService : Service(), CoroutineScope by MainScope() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
