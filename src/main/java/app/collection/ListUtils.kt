package app.collection

/** List helpers for Java callers. */
object ListUtils {

    /** The list's last element, or null when it is empty. */
    @JvmStatic
    fun <T> lastOf(list: List<T>): T? = list.lastOrNull()
}
