package appcontext

import android.content.Context
import com.norladex.note.App

/**
 * The application context for code that has no context of its own. It is read on each call, so a
 * new App (a new process, or a new test) is always the one returned.
 */
object AppContextHolder {

    @JvmStatic
    val context: Context
        get() = App.instance!!

    @JvmStatic
    fun getAppContext(): Context = context
}
