/*
 * Reads and writes app settings through SharedPreferences. Most members use the default preference
 * file via getPrefs, and the many aliases (getString, saveSp, encodeInt and others) forward to the
 * same few getPref and putPref methods. The extension functions at the end forward to SpUtils with
 * their receiver as the context. The overloads that take a file name and mode open that named file
 * instead, falling back to the application context when the context is null. Every write uses
 * apply(), so the value is visible to reads in this process at once while the disk write happens
 * asynchronously.
 */
package app.util2

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import appcontext.AppContextHolder

/**
 * The app's settings: the default SharedPreferences, plus the named preference files that some
 * callers write to directly. Writes use apply().
 */
object SpUtils {

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @JvmStatic
    @JvmOverloads
    fun getPrefBoolean(context: Context, key: String, defValue: Boolean = false): Boolean =
        getPrefs(context).getBoolean(key, defValue)

    @JvmStatic
    fun putPrefBoolean(context: Context, key: String, value: Boolean) =
        getPrefs(context).edit().putBoolean(key, value).apply()

    /**
     * A key stored with another type makes SharedPreferences throw ClassCastException instead of
     * returning defValue.
     */
    @JvmStatic
    @JvmOverloads
    fun getPrefInt(context: Context, key: String, defValue: Int = 0): Int =
        getPrefs(context).getInt(key, defValue)

    @JvmStatic
    fun putPrefInt(context: Context, key: String, value: Int) =
        getPrefs(context).edit().putInt(key, value).apply()

    @JvmStatic
    @JvmOverloads
    fun getPrefString(context: Context, key: String, defValue: String? = null): String? =
        getPrefs(context).getString(key, defValue)

    /**
     * Storing null through putString removes the key, so a later read returns the default.
     */
    @JvmStatic
    fun putPrefString(context: Context, key: String, value: String?) =
        getPrefs(context).edit().putString(key, value).apply()

    @JvmStatic
    fun getString(context: Context, key: String): String? = getPrefString(context, key)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) = putPrefString(context, key, value)

    @JvmStatic
    fun saveSp(context: Context, key: String, value: String?) = putPrefString(context, key, value)

    @JvmStatic
    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        getPrefBoolean(context, key, defValue)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) = putPrefBoolean(context, key, value)

    @JvmStatic
    fun encodeBoolean(context: Context, key: String, value: Boolean) = putPrefBoolean(context, key, value)

    @JvmStatic
    fun encodeInt(context: Context, key: String, value: Int) = putPrefInt(context, key, value)

    /** The string stored under [key], read through the fragment's context. */
    @JvmStatic
    fun get(fragment: Fragment, key: String): String? = getPrefString(fragment.requireContext(), key)

    @JvmStatic
    fun getCompatColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * Writes [value] under [key] in the preference file [name], opened with [mode]; a null context
     * stands for the application's.
     */
    @JvmStatic
    fun putInt(context: Context?, name: String, mode: Int, key: String, value: Int) =
        file(context, name, mode).edit().putInt(key, value).apply()

    /**
     * This is the same named-file write as putInt; the file is opened on each call and is never
     * cached here.
     */
    @JvmStatic
    fun putString(context: Context?, name: String, mode: Int, key: String, value: String?) =
        file(context, name, mode).edit().putString(key, value).apply()

    @JvmStatic
    fun putBoolean(context: Context?, name: String, mode: Int, key: String, value: Boolean) =
        file(context, name, mode).edit().putBoolean(key, value).apply()

    /**
     * With a null context, AppContextHolder supplies the application context, and that throws if
     * App.instance is null.
     */
    private fun file(context: Context?, name: String, mode: Int): SharedPreferences =
        (context ?: AppContextHolder.context).getSharedPreferences(name, mode)
}

fun Context.getPrefBoolean(key: String, defValue: Boolean = false): Boolean =
    SpUtils.getPrefBoolean(this, key, defValue)

fun Context.putPrefBoolean(key: String, value: Boolean) = SpUtils.putPrefBoolean(this, key, value)

fun Context.getPrefString(key: String, defValue: String? = null): String? =
    SpUtils.getPrefString(this, key, defValue)

fun Context.getCompatColor(id: Int): Int = ContextCompat.getColor(this, id)

/**
 * The Fragment forms call requireContext(), so they throw IllegalStateException when the fragment
 * is not attached.
 */
fun Fragment.getPrefBoolean(key: String, defValue: Boolean = false): Boolean =
    SpUtils.getPrefBoolean(requireContext(), key, defValue)

fun Fragment.getPrefInt(key: String, defValue: Int = 0): Int =
    SpUtils.getPrefInt(requireContext(), key, defValue)

fun Fragment.putPrefInt(key: String, value: Int) = SpUtils.putPrefInt(requireContext(), key, value)
