package format

import java.text.DecimalFormat

/** File sizes for display. */
object SizeFormatter {

    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    /** [size] in bytes with the largest unit that keeps it at 1 or more, e.g. 1536 gives "1.5KB". */
    @JvmStatic
    fun formatSize(size: Long): String {
        if (size <= 0) return "0B"
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return DecimalFormat("#.##").format(value) + units[unit]
    }
}
