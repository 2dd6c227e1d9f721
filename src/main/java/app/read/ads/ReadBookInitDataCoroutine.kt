/*
 * Loads the reading settings through ReadBookState as a suspend step, so it must be called from a
 * coroutine.
 */
package app.read.ads

import app.read.model.ReadBookState

suspend fun initData() {
    ReadBookState.loadSettings()
}
