package text

import androidx.core.text.HtmlCompat

/** Intros and other texts that arrive as HTML. */
object HtmlTextUtils {

    private val lineBreak = Regex("(?i)<br\\s*/?>|</p>")
    private val blankLines = Regex("\\s*\\n\\s*")

    /** True for null, empty or blank text. */
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrBlank()

    /** The text without tags or entities; line breaks kept, one per paragraph. */
    @JvmStatic
    fun formatHtml(html: String?): String {
        if (html.isNullOrEmpty()) return ""
        val marked = html.replace(lineBreak, "\u0000")
        val plain = HtmlCompat.fromHtml(marked, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        return plain.replace('\u0000', '\n').replace(blankLines, "\n")
    }
}
