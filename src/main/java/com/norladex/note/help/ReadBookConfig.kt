package com.norladex.note.help

import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import app.data.rule.AppConfig
import app.util2.SpUtils
import appcontext.AppContextHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * The reading screen's look. The styles in [configList] each carry a background, a text colour
 * and the text layout (size, spacing, padding); [styleSelect] picks the one in use. Font, page
 * animation, auto-page speed and the bars are shared by every style. [save] stores it all.
 */
object ReadBookConfig {

    private const val KEY_CONFIG_LIST = "readConfigList"
    private const val KEY_STYLE_SELECT = "readStyleSelect"
    private const val KEY_TEXT_FONT = "readTextFont"
    private const val KEY_TEXT_BOLD = "readTextBold"
    private const val KEY_AUTO_READ_SPEED = "autoReadSpeed"

    /** The styles shipped with the app; fewer than these can't be kept (see [deleteDur]). */
    private val defaultConfigs: List<Config>
        get() = listOf(
            Config(bgStr = "#FFFFFF", textColor = "#1E1E1E"),
            Config(bgStr = "#F3E9C6", textColor = "#3E3526"),
            Config(bgStr = "#CCE8CF", textColor = "#1F3322"),
            Config(bgStr = "#DCE2EA", textColor = "#222A33"),
            Config(bgStr = "#1B1B1D", textColor = "#8A8A8C")
        )

    private val prefs: SharedPreferences
        get() = SpUtils.getPrefs(AppContextHolder.context)

    private val gson = Gson()

    val configList: ArrayList<Config> = ArrayList()

    /** The background of the style in use, sized by the last [upBg]. */
    var bg: Drawable? = null
        private set

    init {
        load()
    }

    /** Reads the stored styles, or the shipped ones when none are stored. */
    fun load() {
        val stored = prefs.getString(KEY_CONFIG_LIST, null)?.let {
            kotlin.runCatching {
                gson.fromJson<List<Config>>(it, object : TypeToken<List<Config>>() {}.type)
            }.getOrNull()
        }
        configList.clear()
        configList.addAll(if (stored.isNullOrEmpty()) defaultConfigs else stored)
    }

    var styleSelect: Int
        get() = prefs.getInt(KEY_STYLE_SELECT, 0).coerceIn(0, configList.size - 1)
        set(value) = prefs.edit().putInt(KEY_STYLE_SELECT, value).apply()

    val durConfig: Config
        get() = configList[styleSelect]

    var textSize: Int
        get() = durConfig.textSize
        set(value) {
            durConfig.textSize = value
        }

    /** Extra space between lines, in twentieths of the text size. */
    var lineSpacingExtra: Int
        get() = durConfig.lineSpacingExtra
        set(value) {
            durConfig.lineSpacingExtra = value
        }

    /** Space after a paragraph, in twentieths of the text size. */
    var paragraphSpacing: Int
        get() = durConfig.paragraphSpacing
        set(value) {
            durConfig.paragraphSpacing = value
        }

    var paddingLeft: Int
        get() = durConfig.paddingLeft
        set(value) {
            durConfig.paddingLeft = value
        }

    var paddingRight: Int
        get() = durConfig.paddingRight
        set(value) {
            durConfig.paddingRight = value
        }

    var paddingTop: Int
        get() = durConfig.paddingTop
        set(value) {
            durConfig.paddingTop = value
        }

    var paddingBottom: Int
        get() = durConfig.paddingBottom
        set(value) {
            durConfig.paddingBottom = value
        }

    val textColor: Int
        get() = durConfig.curTextColor()

    /** A font file path, or empty for the system font. */
    var textFont: String
        get() = prefs.getString(KEY_TEXT_FONT, null) ?: ""
        set(value) = prefs.edit().putString(KEY_TEXT_FONT, value).apply()

    /** Font weight: 0 normal, 1 bold, 2 light. */
    var textBold: Int
        get() = prefs.getInt(KEY_TEXT_BOLD, 0)
        set(value) = prefs.edit().putInt(KEY_TEXT_BOLD, value).apply()

    /**
     * Page animation: 0 cover, 1 slide, 2 simulation, 3 scroll, 4 none. The style dialog's mode
     * grid and its choice labels share this one setting, stored as AppConfig's page-anim choice.
     */
    var pageAnim: Int
        get() = AppConfig.selectedChoice.toIntOrNull()?.takeIf { it in 0..4 } ?: 0
        set(value) = AppConfig.setPageAnim(value.toString())

    val isScroll: Boolean
        get() = pageAnim == 3

    /** The page tips' colour; 0 follows the text colour. */
    var tipColor: Int
        get() = prefs.getInt("tipColor", 0)
        set(value) = prefs.edit().putInt("tipColor", value).apply()

    /** Seconds one page takes under auto page, 2 to 58. */
    var autoReadSpeed: Int
        get() = prefs.getInt(KEY_AUTO_READ_SPEED, 38)
        set(value) = prefs.edit().putInt(KEY_AUTO_READ_SPEED, value).apply()

    var hideStatusBar: Boolean
        get() = prefs.getBoolean("hideStatusBar", false)
        set(value) = prefs.edit().putBoolean("hideStatusBar", value).apply()

    var hideNavigationBar: Boolean
        get() = prefs.getBoolean("hideNavigationBar", false)
        set(value) = prefs.edit().putBoolean("hideNavigationBar", value).apply()

    /** Rebuilds [bg] for the style in use at the screen's size. */
    fun upBg() {
        val dm = AppContextHolder.context.resources.displayMetrics
        bg = durConfig.curRealBgDrawable(dm.widthPixels, dm.heightPixels)
    }

    /** Deletes the style in use; false, and nothing deleted, when only the shipped count is left. */
    fun deleteDur(): Boolean {
        if (configList.size <= defaultConfigs.size) return false
        val index = styleSelect
        configList.removeAt(index)
        styleSelect = if (index > 0) index - 1 else 0
        upBg()
        save()
        return true
    }

    fun save() {
        prefs.edit().putString(KEY_CONFIG_LIST, gson.toJson(configList)).apply()
    }

    /**
     * One reading style. bgType 0: bgStr is a colour ("#RRGGBB"); 1: bgStr is an image file's
     * path.
     */
    @Keep
    data class Config(
        var bgStr: String = "#FFFFFF",
        var bgType: Int = 0,
        var textColor: String = "#1E1E1E",
        var textSize: Int = 20,
        var lineSpacingExtra: Int = 16,
        var paragraphSpacing: Int = 12,
        var paddingLeft: Int = 30,
        var paddingRight: Int = 30,
        var paddingTop: Int = 6,
        var paddingBottom: Int = 6
    ) {

        fun curTextColor(): Int = parseColor(textColor, Color.BLACK)

        /** The background at width by height px; a missing image falls back to white. */
        fun curRealBgDrawable(width: Int, height: Int): Drawable {
            if (bgType == 1) {
                val file = File(bgStr)
                if (file.exists()) {
                    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(bgStr, options)
                    var sample = 1
                    while (width > 0 && height > 0 &&
                        options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height
                    ) {
                        sample *= 2
                    }
                    val bitmap = BitmapFactory.decodeFile(bgStr, BitmapFactory.Options().apply { inSampleSize = sample })
                    if (bitmap != null) {
                        return BitmapDrawable(AppContextHolder.context.resources, bitmap)
                    }
                }
                return ColorDrawable(Color.WHITE)
            }
            return ColorDrawable(parseColor(bgStr, Color.WHITE))
        }

        private fun parseColor(value: String, fallback: Int): Int =
            kotlin.runCatching { Color.parseColor(value) }.getOrDefault(fallback)
    }
}
