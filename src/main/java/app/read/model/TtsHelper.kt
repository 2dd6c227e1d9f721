package app.read.model

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.preference.PreferenceManager
import com.norladex.note.App

/**
 * The system text-to-speech for reading aloud, on the open book's own engine or else the app-wide
 * "appTtsEngine" setting; a new engine takes effect once the old instance is released.
 */
object TtsHelper {

    @JvmField
    val instance: TtsHelper = this

    private var tts: TextToSpeech? = null
    private var engine: String? = null

    /** The engine chosen now: the book's, else the setting's (null is the system default). */
    private fun chosenEngine(): String? = ReadBookState.book?.ttsEngine
        ?: App.instance?.let { PreferenceManager.getDefaultSharedPreferences(it).getString("appTtsEngine", null) }

    /** Releases the instance when the chosen engine differs from the one it runs on. */
    @JvmStatic
    fun refreshEngine() {
        if (tts != null && chosenEngine() != engine) release()
    }

    /** Stops speaking; the instance stays for the next start. */
    @JvmStatic
    fun stop(@Suppress("UNUSED_PARAMETER") context: Context) {
        tts?.stop()
    }

    @JvmStatic
    fun release() {
        tts?.run {
            stop()
            shutdown()
        }
        tts = null
        engine = null
    }
}
