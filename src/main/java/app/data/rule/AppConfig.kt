package app.data.rule

import android.content.SharedPreferences
import app.util2.SpUtils
import appcontext.AppContextHolder

/**
 * The reader's settings, each stored in the app's default SharedPreferences under its own key.
 * The values read most often are cached; App registers this object as a change listener so the
 * cache follows every write, including ones made straight to the preferences.
 */
object AppConfig : SharedPreferences.OnSharedPreferenceChangeListener {

    /** Java callers reach the object as AppConfig.instance too. */
    @JvmField
    val instance: AppConfig = this

    private const val KEY_NIGHT_THEME = "isNightTheme"
    private const val KEY_MASK_ENABLED = "isMaskEnabled"
    private const val KEY_SHOW_LAST_CHECK_COUNT = "showLastCheckCount"
    private const val KEY_BACKUP_URI = "backupUri"

    private val prefs: SharedPreferences
        get() = SpUtils.getPrefs(AppContextHolder.context)

    @Volatile
    private var cachedNightTheme: Boolean? = null

    @Volatile
    private var cachedMaskEnabled: Boolean? = null

    @Volatile
    private var cachedShowLastCheckCount: Boolean? = null

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        val sp = sharedPreferences ?: return
        when (key) {
            KEY_NIGHT_THEME -> cachedNightTheme = sp.getBoolean(key, false)
            KEY_MASK_ENABLED -> cachedMaskEnabled = sp.getBoolean(key, false)
            KEY_SHOW_LAST_CHECK_COUNT -> cachedShowLastCheckCount = sp.getBoolean(key, true)
        }
    }

    var isNightTheme: Boolean
        get() = cachedNightTheme ?: prefs.getBoolean(KEY_NIGHT_THEME, false).also { cachedNightTheme = it }
        set(value) {
            cachedNightTheme = value
            prefs.edit().putBoolean(KEY_NIGHT_THEME, value).apply()
        }

    fun isNightMode(): Boolean = isNightTheme

    /** The eye-protection mask over the reading screens. */
    var isMaskEnabled: Boolean
        get() = cachedMaskEnabled ?: prefs.getBoolean(KEY_MASK_ENABLED, false).also { cachedMaskEnabled = it }
        set(value) {
            cachedMaskEnabled = value
            prefs.edit().putBoolean(KEY_MASK_ENABLED, value).apply()
        }

    /** Whether the reading menus show the mask-light panel. */
    var showMaskLight: Boolean
        get() = prefs.getBoolean("showMaskLight", false)
        set(value) = prefs.edit().putBoolean("showMaskLight", value).apply()

    /** Whether bookshelf items leave room for the count of new chapters. */
    fun showLastCheckCount(): Boolean =
        cachedShowLastCheckCount
            ?: prefs.getBoolean(KEY_SHOW_LAST_CHECK_COUNT, true).also { cachedShowLastCheckCount = it }

    /** 1 selects the second layout of the main pages. */
    val homeStyle: Int
        get() = prefs.getInt("homeStyle", 0)

    /** 1 opens the category page on its second layout. */
    val launchPageIndex: Int
        get() = prefs.getInt("launchPageIndex", 0)

    /** 1 opens the replace-rule page on its second layout. */
    fun getReplaceStyle(): Int = prefs.getInt("replaceStyle", 0)

    /** 1 or 2 selects which splash initialisation runs at start; any other value runs none. */
    fun getSplashAdType(): Int = prefs.getInt("splashAdType", 0)

    /** Threads used to search the book sources, 1 to 80. */
    var threadCount: Int
        get() = prefs.getInt("threadCount", 16)
        set(value) = prefs.edit().putInt("threadCount", value).apply()

    fun getValue(): Int = threadCount

    /** The page-turn animation, "0" to "3". */
    val selectedChoice: String
        get() = prefs.getString("pageAnim", null) ?: "0"

    fun setPageAnim(pageAnim: String) = prefs.edit().putString("pageAnim", pageAnim).apply()

    /** The reading font style, "0" to "3". */
    var textMode: String
        get() = prefs.getString("textMode", null) ?: "0"
        set(value) = prefs.edit().putString("textMode", value).apply()

    /** Chinese conversion of chapter texts: 0 off, 1 traditional to simplified, 2 simplified to traditional. */
    var chineseConverterType: Int
        get() = prefs.getInt("chineseConverterType", 0)
        set(value) = prefs.edit().putInt("chineseConverterType", value).apply()

    /** The reading brightness, 0 to 255. */
    var readBrightness: Int
        get() = prefs.getInt("readBrightness", 100)
        set(value) = prefs.edit().putInt("readBrightness", value).apply()

    val screenBrightness: Int
        get() = readBrightness

    /** "2" when the e-ink mode is on, "0" when off. */
    var isEInkMode: String
        get() = prefs.getString("isEInkMode", null) ?: "0"
        set(value) = prefs.edit().putString("isEInkMode", value).apply()

    /** 2 for landscape reading, 1 for portrait. */
    var orientation: Int
        get() = prefs.getInt("orientation", 1)
        set(value) = prefs.edit().putInt("orientation", value).apply()

    /** "0" follows the system, "1" portrait, "2" landscape, anything else the sensor. */
    val orientationSetting: String
        get() = prefs.getString("orientationSetting", null) ?: "0"

    /** The backup location: a content URI string or a file path. */
    var backupPath: String?
        get() = prefs.getString(KEY_BACKUP_URI, null)
        set(value) = prefs.edit().putString(KEY_BACKUP_URI, value).apply()

    fun getBackupUri(): String? = backupPath

    fun saveBackupPath(path: String?) {
        backupPath = path
    }

    var webDavDir: String?
        get() = prefs.getString("webDavDir", null)
        set(value) = prefs.edit().putString("webDavDir", value).apply()

    var backupSwitchEnabled: Boolean
        get() = prefs.getBoolean("backupSwitchEnabled", false)
        set(value) = prefs.edit().putBoolean("backupSwitchEnabled", value).apply()

    /** The folder granted for opening shared files. */
    var treeUri: String?
        get() = prefs.getString("treeUri", null)
        set(value) = prefs.edit().putString("treeUri", value).apply()

    /** Keeps the last location books were imported from. */
    fun setImportPath(path: String?) = prefs.edit().putString("importPath", path).apply()

    fun getImportPath(): String? = prefs.getString("importPath", null)

    /** Keeps the last settings file chosen for import. */
    fun setFilePath(path: String?) = prefs.edit().putString("filePath", path).apply()
}
