package model.source

import org.jsoup.nodes.Element
import org.jsoup.select.Elements

/**
 * One rule of a book source: "css selector@value". The selector goes to jsoup's select; with no
 * selector the element itself is read. The value is text (the default), ownText, html, or an
 * attribute name; href and src give absolute URLs (against the page's base URL). Several matches
 * give their values joined by new lines, blank ones left out.
 */
object SourceRule {

    /** The elements a list rule selects under [element]; a blank rule selects none. */
    fun elements(element: Element, rule: String?): Elements {
        if (rule.isNullOrBlank()) return Elements()
        return element.select(rule.trim())
    }

    /** The rule's value under [element]; a blank rule, or one that matches nothing, gives "". */
    fun string(element: Element, rule: String?): String = strings(element, rule).joinToString("\n")

    /** The value of each match, blank ones left out. */
    fun strings(element: Element, rule: String?): List<String> {
        if (rule.isNullOrBlank()) return emptyList()
        val at = rule.lastIndexOf('@')
        val selector = (if (at >= 0) rule.substring(0, at) else rule).trim()
        val value = if (at >= 0) rule.substring(at + 1).trim() else "text"
        val matches = if (selector.isEmpty()) listOf(element) else element.select(selector)
        return matches.map { read(it, value) }.filter { it.isNotBlank() }
    }

    private fun read(element: Element, value: String): String = when (value) {
        "", "text" -> element.text()
        "ownText" -> element.ownText()
        "html" -> element.html()
        "href", "src" -> element.absUrl(value).ifEmpty { element.attr(value) }
        else -> element.attr(value)
    }.trim()
}
