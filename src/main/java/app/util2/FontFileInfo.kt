package app.util2

/** A font file offered for reading: its file name and path. */
data class FontFileInfo(val name: String, val path: String)
