package com.norladex.note.service

import android.content.Context
import android.content.Intent
import app.read.model.ReadBookState
import app.read.model.TtsHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.base.BaseService

/**
 * Reads the open book aloud with the system text-to-speech ([TtsHelper]): the page being read,
 * then the next one, the reading position following; after a chapter's last page the next
 * chapter. Driven by the actions play, pause, resume and stop.
 */
open class BaseReadAloudService : BaseService() {

    companion object {
        const val ACTION_PLAY = "play"
        const val ACTION_PAUSE = "pause"
        const val ACTION_RESUME = "resume"
        const val ACTION_STOP = "stop"

        /** Posted with [isPlay] whenever reading starts or halts. */
        const val EVENT_STATE = "readAloudState"

        /** Running: reading or paused. */
        @JvmField
        var isRun = false

        /** Reading now. */
        @JvmField
        var isPlay = false

        @JvmStatic
        fun play(context: Context) = send(context, ACTION_PLAY)

        @JvmStatic
        fun pause(context: Context) = send(context, ACTION_PAUSE)

        @JvmStatic
        fun resume(context: Context) = send(context, ACTION_RESUME)

        @JvmStatic
        fun stop(context: Context) {
            if (isRun) send(context, ACTION_STOP)
        }

        private fun send(context: Context, action: String) {
            context.startService(Intent(context, BaseReadAloudService::class.java).setAction(action))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_PLAY, ACTION_RESUME -> {
                isRun = true
                upPlay(true)
                readPage()
            }
            ACTION_PAUSE -> {
                upPlay(false)
                TtsHelper.pause()
            }
            ACTION_STOP -> stopSelf()
        }
        return START_NOT_STICKY
    }

    private fun upPlay(play: Boolean) {
        isPlay = play
        LiveEventBus.get<Boolean>(EVENT_STATE).post(play)
    }

    /** Speaks the page being read, then moves on and goes on while playing. */
    private fun readPage() {
        val chapter = ReadBookState.curTextChapter ?: return stopSelf()
        val text = chapter.page(ReadBookState.pageIndex)?.text.orEmpty()
        TtsHelper.speak(this, text) { spoken ->
            if (!isPlay) return@speak
            when {
                !spoken -> stopSelf()
                ReadBookState.moveToNextPage() -> {
                    ReadBookState.callBack?.upContent()
                    readPage()
                }
                ReadBookState.chapterIndex < ReadBookState.chapterCount - 1 ->
                    ReadBookState.openChapter(ReadBookState.chapterIndex + 1, 0) { if (isPlay) readPage() }
                else -> stopSelf()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isRun = false
        upPlay(false)
        TtsHelper.pause()
    }
}
