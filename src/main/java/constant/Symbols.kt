package constant

/** Separators in the app's text values. */
object Symbols {
    /** Between the group names in a book source's group text. */
    @JvmField
    val groupSeparator = Regex("[,;，；]")
}
