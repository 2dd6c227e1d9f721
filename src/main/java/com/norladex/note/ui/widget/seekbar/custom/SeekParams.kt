package com.norladex.note.ui.widget.seekbar.custom

/** Where an [IndicatorSeekBar] is while it moves: its value, and whether the user moved it. */
class SeekParams(
    @JvmField val seekBar: IndicatorSeekBar,
    @JvmField val progress: Int,
    @JvmField val fromUser: Boolean
)
