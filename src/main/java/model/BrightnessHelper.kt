package model

import android.app.Activity
import android.view.WindowManager
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookChapter
import com.norladex.note.ui.book.audio.AudioPlayActivity

/** The audio book screen's state (the book and the chapter playing), its seeking and the window's brightness. */
object BrightnessHelper {

    @JvmField
    var book: Book? = null

    @JvmField
    var currentChapter: BookChapter? = null

    /** Sets the window's brightness, 0..1; a negative value follows the system's again. */
    fun adjust(activity: Activity, value: Float) {
        val params = activity.window.attributes
        params.screenBrightness = value
        activity.window.attributes = params
    }

    fun reset(activity: Activity) = adjust(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)

    /** Moves the playing chapter to [position] ms. */
    fun seekTo(activity: AudioPlayActivity, position: Int) = activity.seekTo(position)
}
