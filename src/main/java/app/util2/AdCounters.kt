package app.util2

import android.content.Context
import appcontext.AppContextHolder

// Ad counters in the "ad_config" preference file, under the keys AppPreferences uses. A null
// context stands for the application.

private fun adConfig(context: Context?) =
    (context ?: AppContextHolder.context).getSharedPreferences("ad_config", Context.MODE_PRIVATE)

/** How many insert ads the category pages have shown (AppPreferences' "insert_fen_lei_times"). */
var Context?.insertFenLeiTimes: Int
    get() = adConfig(this).getInt("insert_fen_lei_times", 3)
    set(value) = adConfig(this).edit().putInt("insert_fen_lei_times", value).apply()

/** Starts the guide-click plan over: the click count and the planned click points are cleared. */
fun clearGuideAds(context: Context?) {
    adConfig(context).edit().remove("guide_click_now").remove("guide_click_point").apply()
}
