package formatting

import java.text.SimpleDateFormat
import java.util.Locale

/** Date formats shown on screen. */
object DateFormats {
    /** Date and time to the second, e.g. 2024-01-31 08:05:09. */
    val dateFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
}
