package com.norladex.note

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.preference.PreferenceManager
import app.data.rule.RemoteUrls
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import java.io.File
import java.util.concurrent.TimeUnit

/** Test harness: the stand-in server for every base URL setting, waiting, and the first-screen record. */
object StandIn {

    private val server: StandInServer by lazy {
        StandInServer(0, File("stubs/data")).apply { start() }
    }

    /** Starts the stand-in server once and points every base URL setting of the app at it. */
    fun start(): String {
        val base = "http://127.0.0.1:${server.listeningPort}"
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(RemoteUrls.KEY_CATALOGUE, base)
            .putString(RemoteUrls.KEY_CONFIG, base)
            .putString(RemoteUrls.KEY_UPDATE, base)
            .putString("bookSiteUrl", base)
            .putString("res_base_url", base)
            .commit()
        return base
    }

    /**
     * Runs the main looper, its clock following real time, until [done] holds (background work
     * posts back to it), at most [ms].
     */
    fun waitFor(ms: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * A file provider on this test's folders: FileProvider keeps the roots it first read in a
     * static map, and each test has folders of its own.
     */
    fun freshFileProvider() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Robolectric.buildContentProvider(FileProvider::class.java).create(android.content.pm.ProviderInfo().apply {
            authority = "com.norladex.note.fileProvider"
            grantUriPermissions = true
        })
    }

    /** The visible texts of [activity]'s window, written to target/first-screens/[name].txt. */
    fun recordFirstScreen(activity: Activity, name: String): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        File("target/first-screens").apply { mkdirs() }.resolve("$name.txt")
            .writeText(activity.javaClass.name + "\n" + texts.joinToString("\n") + "\n")
        return texts
    }
}
