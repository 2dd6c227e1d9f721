package app.theme

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.Fragment

/**
 * The colours of the reader's theme. Each comes from the "app_themes" preference file
 * ("primaryColor", "accentColor", "backgroundColor") or, where none is stored, from the context's
 * theme. They are read once and kept; [reload] reads them again after a change.
 */
object ThemeColors {

    const val PREFS_NAME = "app_themes"

    private const val PRIMARY = 0
    private const val ACCENT = 1
    private const val BACKGROUND = 2

    private val keys = arrayOf("primaryColor", "accentColor", "backgroundColor")
    private val attrs = intArrayOf(
        android.R.attr.colorPrimary,
        android.R.attr.colorAccent,
        android.R.attr.colorBackground
    )

    @Volatile
    private var colors: IntArray? = null

    /** Reads the colours again. */
    fun reload(context: Context): IntArray {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val loaded = IntArray(keys.size) { i ->
            if (prefs.contains(keys[i])) prefs.getInt(keys[i], 0) else themeAttrColor(context, attrs[i])
        }
        colors = loaded
        return loaded
    }

    private fun color(context: Context, index: Int): Int = (colors ?: reload(context))[index]

    private fun themeAttrColor(context: Context, attr: Int): Int {
        val array = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return array.getColor(0, 0)
        } finally {
            array.recycle()
        }
    }

    @JvmStatic
    fun primaryColor(context: Context): Int = color(context, PRIMARY)

    @JvmStatic
    fun accentColor(context: Context): Int = color(context, ACCENT)

    @JvmStatic
    fun backgroundColor(context: Context): Int = color(context, BACKGROUND)

    @JvmStatic
    fun getBackgroundColor(context: Context): Int = backgroundColor(context)

    /** Records whether the background counts as light. */
    @JvmStatic
    fun setLightBackground(context: Context, isLight: Boolean) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("isLightBackground", isLight).apply()
    }

    /** The theme's primary text colour. */
    fun primaryTextColor(context: Context): Int = themeAttrColor(context, android.R.attr.textColorPrimary)
}

fun Context.getAccentColor(): Int = ThemeColors.accentColor(this)

fun Context.getPrimaryTextColor(): Int = ThemeColors.primaryTextColor(this)

/** A dialog window background in the theme's background colour, with rounded corners. */
fun Context.getDialogBackground(): Drawable = GradientDrawable().apply {
    cornerRadius = 3 * resources.displayMetrics.density
    setColor(ThemeColors.backgroundColor(this@getDialogBackground))
}

fun Fragment.accentColor(): Int = ThemeColors.accentColor(requireContext())

fun themeColor(fragment: Fragment): Int = ThemeColors.primaryColor(fragment.requireContext())
