package app.read.ads

import readbook.ReadBookState

/**
 * Loads the reader settings held by ReadBookState.
 */
suspend fun initData() {
    ReadBookState.loadSettings()
}
