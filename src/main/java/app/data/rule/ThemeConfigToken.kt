/*
 * Gives Gson the ThemeConfig.Config type for parsing JSON into it.
 */
package app.data.rule

import com.google.gson.reflect.TypeToken
import com.norladex.note.help.ThemeConfig

class ThemeConfigToken : TypeToken<ThemeConfig.Config>()
