package appcontext

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * The application context for code that has no context of its own. It is looked up on each call,
 * so a new Application (a new process, or a new test) is always the one returned.
 */
object AppContextHolder {

    @JvmStatic
    val context: Context
        @SuppressLint("PrivateApi")
        get() = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application

    @JvmStatic
    fun getAppContext(): Context = context
}
