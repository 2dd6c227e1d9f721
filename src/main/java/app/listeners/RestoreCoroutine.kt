/*
 * Runs RestoreExporter.restore with the fragment's context, so the fragment must still be
 * attached.
 */
package app.listeners

import app.data.backup.RestoreExporter
import com.norladex.note.ui.main.my.MyFragment

class RestoreCoroutine(private val fragment: MyFragment) {
    suspend fun invoke() {
        RestoreExporter.restore(fragment.requireContext())
    }
}
