package app.data.rule

import app.util2.SpUtils
import appcontext.AppContextHolder

/**
 * Settings for the book sources, in the app's default SharedPreferences.
 */
object SourceConfig {

    /** When set, no source is treated as an adult source. */
    val skipAdultCheck: Boolean
        get() = SpUtils.getPrefBoolean(AppContextHolder.context, "skipAdultCheck", false)
}
