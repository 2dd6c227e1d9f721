package com.norladex.note.ui.widget.seekbar.custom

/** Hears an [IndicatorSeekBar]: each value it passes, and the start and end of a drag. */
interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams)

    fun onStartTrackingTouch(seekBar: IndicatorSeekBar)

    fun onStopTrackingTouch(seekBar: IndicatorSeekBar)
}
