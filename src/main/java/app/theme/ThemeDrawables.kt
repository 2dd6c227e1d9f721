package app.theme

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.norladex.note.help.ThemeConfig

/**
 * Drawables of the reader's theme.
 */
object ThemeDrawables {

    /** The theme's background picture when one is set and readable, else its background colour. */
    @JvmStatic
    fun backgroundDrawable(context: Context): Drawable {
        val bitmap = runCatching { ThemeConfig.getBgImage(context, context.resources.displayMetrics) }.getOrNull()
        return if (bitmap != null) BitmapDrawable(context.resources, bitmap)
        else ColorDrawable(ThemeColors.backgroundColor(context))
    }
}
