/*
 * Tracks per-key version markers in the local preferences file to tell whether a version step has
 * already been recorded.
 */
package app.data.rule

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.norladex.note.App

object LocalConfig {

    val localConfig: SharedPreferences =
        App.instance!!.getSharedPreferences("local", Context.MODE_PRIVATE)

    fun shouldRunUpgrade(
        oldVersion: Int,
        prefKey: String,
        defaultSkipKey: String? = null,
    ): Boolean {
        return localConfig.run {
            var releaseHistoryVersion = getInt(prefKey, 0)
            // Returns false and stores oldVersion when the saved marker is lower, and true
            // afterwards. For example, a saved 0 with oldVersion 3 writes 3 and gives false, and
            // the next call gives true. A defaultSkipKey explicitly set to false lifts a missing
            // marker to 1.
            if (releaseHistoryVersion == 0 && defaultSkipKey != null
                && !getBoolean(defaultSkipKey, true)
            ) {
                releaseHistoryVersion = 1
            }
            if (releaseHistoryVersion < oldVersion) {
                localConfig.edit {
                    putInt(prefKey, oldVersion)
                }
                return@run false
            }
            return@run true
        }
    }

}
