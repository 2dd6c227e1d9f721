package app.data.rule

import app.util2.SpUtils
import appcontext.AppContextHolder

/**
 * Plain string settings in the app's default SharedPreferences.
 */
object PreferencesStore {

    fun putString(key: String, value: String?) =
        SpUtils.putPrefString(AppContextHolder.context, key, value)

    fun delete(key: String) = SpUtils.getPrefs(AppContextHolder.context).edit().remove(key).apply()
}
