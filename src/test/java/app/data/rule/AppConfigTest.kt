/*
 * Robolectric test that AppConfig writes its settings into the default SharedPreferences and picks
 * up values written there directly.
 */
package app.data.rule

import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppConfigTest {

    @Test
    fun settingsAreStoredAndFollowOutsideChanges() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // Without this registration, the direct writes below would not reach AppConfig's cached
        // values.
        prefs.registerOnSharedPreferenceChangeListener(AppConfig)
        AppConfig.isNightTheme = true
        assertEquals(true, prefs.getBoolean("isNightTheme", false))
        // A write straight to the preferences (as the settings screen does) reaches the cache.
        prefs.edit().putBoolean("isNightTheme", false).commit()
        assertEquals(false, AppConfig.isNightTheme)
        // A second key shows that the listener covers more than one setting.
        prefs.edit().putBoolean("isMaskEnabled", true).commit()
        assertEquals(true, AppConfig.isMaskEnabled)
    }
}
