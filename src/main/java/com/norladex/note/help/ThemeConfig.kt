package com.norladex.note.help

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatDelegate
import app.data.rule.AppConfig
import app.data.rule.ThemeConfigToken
import app.theme.ThemeColors
import com.google.gson.Gson

/**
 * Day/night mode and colour theme of the reader. The theme's colours and background picture live
 * in the "app_themes" preference file (see ThemeColors); a custom theme is a [Config] kept there
 * as JSON under "themeConfig".
 */
object ThemeConfig {

    /** One colour theme; colours are "#RRGGBB" strings. */
    class Config(
        var themeName: String = "",
        var isNightTheme: Boolean = false,
        var primaryColor: String = "",
        var accentColor: String = "",
        var backgroundColor: String = "",
        var bottomBackground: String = ""
    )

    private fun prefs(context: Context) =
        context.getSharedPreferences(ThemeColors.PREFS_NAME, Context.MODE_PRIVATE)

    /** Applies the theme and puts AppCompat in the stored day or night mode. */
    fun applyDayNight(context: Context) {
        applyTheme(context)
        AppCompatDelegate.setDefaultNightMode(
            if (AppConfig.isNightTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    /** Loads the stored colours for the screens drawn from now on. */
    fun applyTheme(context: Context) {
        ThemeColors.reload(context)
    }

    /**
     * Stores the custom theme's colours and its day or night mode, then applies them. Without a
     * readable custom theme nothing changes.
     */
    fun applyCustomTheme(context: Context) {
        val json = prefs(context).getString("themeConfig", null) ?: return
        val config: Config = runCatching {
            Gson().fromJson<Config>(json, ThemeConfigToken().type)
        }.getOrNull() ?: return
        val editor = prefs(context).edit()
        listOf(
            "primaryColor" to config.primaryColor,
            "accentColor" to config.accentColor,
            "backgroundColor" to config.backgroundColor,
            "bottomBackground" to config.bottomBackground
        ).forEach { (key, value) ->
            runCatching { Color.parseColor(value) }.getOrNull()?.let { editor.putInt(key, it) }
        }
        editor.apply()
        AppConfig.isNightTheme = config.isNightTheme
        applyDayNight(context)
    }

    /**
     * The background picture (a file path under "backgroundImage", or "backgroundImageNight" in
     * night mode), decoded at about the window's size; null when none is set or it can't be read.
     */
    fun getBgImage(context: Context, metrics: DisplayMetrics): Bitmap? {
        val key = if (AppConfig.isNightTheme) "backgroundImageNight" else "backgroundImage"
        val path = prefs(context).getString(key, null)
        if (path.isNullOrEmpty()) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        var sampleSize = 1
        while (options.outWidth / (sampleSize * 2) >= metrics.widthPixels &&
            options.outHeight / (sampleSize * 2) >= metrics.heightPixels
        ) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(path, options)
    }
}
