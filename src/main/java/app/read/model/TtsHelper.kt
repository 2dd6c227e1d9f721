package app.read.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.preference.PreferenceManager
import com.norladex.note.App
import com.norladex.note.service.BaseReadAloudService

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

    /** Stops speaking and ends reading aloud; the instance stays for the next start. */
    @JvmStatic
    fun stop(context: Context) {
        tts?.stop()
        BaseReadAloudService.stop(context)
    }

    /** Stops speaking only. */
    @JvmStatic
    fun pause() {
        tts?.stop()
    }

    /**
     * Speaks [text] on the chosen engine, starting it first when needed; [onDone] runs on the main
     * thread once it is spoken (true) or failed (false).
     */
    @JvmStatic
    fun speak(context: Context, text: String, onDone: (Boolean) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        val say = { t: TextToSpeech ->
            t.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) = Unit
                override fun onDone(utteranceId: String?) {
                    main.post { onDone(true) }
                }

                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) {
                    main.post { onDone(false) }
                }
            })
            if (t.speak(text, TextToSpeech.QUEUE_FLUSH, null, "readAloud") != TextToSpeech.SUCCESS) main.post { onDone(false) }
        }
        tts?.let { return say(it) }
        val chosen = chosenEngine()
        var created: TextToSpeech? = null
        created = TextToSpeech(context.applicationContext, { status ->
            val t = created ?: return@TextToSpeech
            if (tts !== t) return@TextToSpeech
            if (status == TextToSpeech.SUCCESS) say(t) else { release(); main.post { onDone(false) } }
        }, chosen)
        tts = created
        engine = chosen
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
