package app.tasks

import android.util.Log

/**
 * Reports [error] on the thread it is posted to. [kind] says where it came from: 1 is a failed
 * update download.
 */
class ThrowableRunnable(val error: Throwable, val kind: Int) : Runnable {
    override fun run() {
        val what = if (kind == 1) "update download failed" else "task failed"
        Log.e("ThrowableRunnable", what, error)
    }
}
