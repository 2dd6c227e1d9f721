package com.norladex.note.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EdgeEffect
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Same as [visible]. */
fun View.show() = visible()

/** Same as [gone]. */
fun View.hide() = gone()

/** Same as [visible]. */
fun View.showView() = visible()

/** Same as [gone]. */
fun View.hideView() = gone()

/** Makes the view visible and plays [animation] on it, if any. */
fun View.animateShow(animation: Animation?) {
    visible()
    if (animation != null) startAnimation(animation)
}

/** Closes the soft keyboard opened for this view's window. */
fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/** Same as [hideSoftInput]. */
fun View.hideKeyboard() = hideSoftInput()

fun View.setTopMargin(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = margin
    layoutParams = params
}

/** The activity this view is shown in, or null. */
fun View.getActivity(): AppCompatActivity? {
    var c: Context? = context
    while (c is ContextWrapper) {
        if (c is Activity) return c as? AppCompatActivity
        c = c.baseContext
    }
    return null
}

/**
 * Tints the view with [color]: text fields, check boxes and bars get the colour for their active
 * parts, other views their background. A view group passes the colour on to its children.
 * [isDark] picks the colour of the inactive state: light grey on dark themes, dark grey otherwise.
 */
fun View.applyTint(@ColorInt color: Int, isDark: Boolean = false) {
    val inactive = if (isDark) Color.LTGRAY else Color.DKGRAY
    val states = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf()
        ),
        intArrayOf(inactive, color, color, inactive)
    )
    when (this) {
        is EditText -> {
            ViewCompat.setBackgroundTintList(this, states)
            highlightColor = Color.argb(0x66, Color.red(color), Color.green(color), Color.blue(color))
        }
        is CompoundButton -> buttonTintList = states
        is SeekBar -> {
            progressTintList = ColorStateList.valueOf(color)
            thumbTintList = ColorStateList.valueOf(color)
        }
        is ProgressBar -> {
            progressTintList = ColorStateList.valueOf(color)
            indeterminateTintList = ColorStateList.valueOf(color)
        }
        is ViewGroup -> for (i in 0 until childCount) getChildAt(i).applyTint(color, isDark)
        else -> background?.let { it.mutate(); DrawableCompat.setTint(it, color) }
    }
}

/** Tints the drawable with [color] and returns it. */
fun Drawable.applyTint(@ColorInt color: Int): Drawable {
    val wrapped = DrawableCompat.wrap(mutate())
    DrawableCompat.setTint(wrapped, color)
    return wrapped
}

/** Colours the list's overscroll glow with [color]. */
fun RecyclerView.applyRecyclerStyle(@ColorInt color: Int) {
    val glow = color
    edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
            EdgeEffect(view.context).apply { setColor(glow) }
    }
}
