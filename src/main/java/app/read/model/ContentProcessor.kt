package app.read.model

import android.icu.text.Transliterator
import app.data.rule.AppConfig
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.ReplaceRule

/**
 * Turns a chapter's raw text into what the reader lays out: the enabled replace rules of the
 * book applied (block rules remove what they match), the Chinese conversion of
 * AppConfig.chineseConverterType, one paragraph a line, each indented by two full-width spaces,
 * and a first line that repeats the title dropped.
 */
object ContentProcessor {

    private const val INDENT = "\u3000\u3000"

    fun getContent(book: Book, title: String, content: String): String {
        var text = content
        if (book.useReplaceRule) {
            rulesFor(book).forEach { rule ->
                text = apply(rule, text)
            }
        }
        text = convertChinese(text, AppConfig.chineseConverterType)
        val paragraphs = text.split('\n')
            .map { it.trim { c -> c.isWhitespace() || c == '\u3000' } }
            .filter { it.isNotEmpty() }
            .toMutableList()
        if (paragraphs.isNotEmpty() && paragraphs[0].replace(" ", "") == title.replace(" ", "")) {
            paragraphs.removeAt(0)
        }
        return paragraphs.joinToString("\n") { INDENT + it }
    }

    /** 1 traditional to simplified, 2 simplified to traditional, else unchanged (also when ICU lacks it). */
    fun convertChinese(text: String, type: Int): String {
        val id = when (type) {
            1 -> "Hant-Hans"
            2 -> "Hans-Hant"
            else -> return text
        }
        return kotlin.runCatching { Transliterator.getInstance(id).transliterate(text) }.getOrDefault(text)
    }

    /** Enabled rules whose scope is empty or names the book or its source. */
    private fun rulesFor(book: Book): List<ReplaceRule> =
        appDb.replaceRuleDao.getEnabled().filter { rule ->
            val scope = rule.scope
            scope.isNullOrBlank() || scope.split(',', ';', '，', '；').map { it.trim() }.any {
                it.isNotEmpty() && (it == book.name || it == book.origin)
            }
        }

    private fun apply(rule: ReplaceRule, text: String): String {
        if (rule.pattern.isEmpty()) return text
        val replacement = if (rule.isBlock) "" else rule.replacement ?: ""
        return kotlin.runCatching {
            if (rule.isRegex) {
                text.replace(Regex(rule.pattern), replacement)
            } else {
                text.replace(rule.pattern, replacement)
            }
        }.getOrDefault(text)
    }
}
