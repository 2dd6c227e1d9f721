package app.read.model

import android.net.Uri
import android.provider.OpenableColumns
import appcontext.AppContextHolder
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookChapter
import com.norladex.note.data.entities.TxtTocRule
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction

/**
 * Local text files as books. The book url is the file's uri (or path); the file is cut into
 * chapters by the first txt table-of-contents rule whose pattern finds chapter titles in it, or
 * by the rule saved in the book's tocUrl. A chapter's url holds its char range "start-end".
 */
object LocalBook {

    /** Rules put in the table the first time it is read empty. */
    private val defaultRules: List<Pair<String, String>> = listOf(
        "第X章" to "^[ \\t\u3000]*第[0-9〇零一二两三四五六七八九十百千万]+[章节卷回集部篇][ \\t\u3000:：、.．\\-—]*[^，。！？；,!?;\\n]{0,20}$",
        "序章楔子番外" to "^[ \\t\u3000]*(序章|序言|楔子|引子|尾声|后记|番外)[^，。！？；,!?;\\n]{0,20}$",
        "Chapter X" to "^[ \\t\u3000]*(?i:chapter)[ \\t]*[0-9]+[^\\n]{0,30}$",
        "数字标题" to "^[ \\t\u3000]*[0-9]{1,5}[.、．:：][ \\t\u3000]*[^，。！？；,!?;\\s][^，。！？；,!?;\\n]{0,20}$"
    )

    /** The last file read, kept so paging through chapters reads the file once. */
    private var cachedUrl: String? = null
    private var cachedText: String = ""

    fun tocRules(): List<TxtTocRule> {
        val dao = appDb.txtTocRuleDao
        var rules = dao.all
        if (rules.isEmpty()) {
            dao.insert(*defaultRules.map { (name, rule) ->
                TxtTocRule().apply {
                    this.name = name
                    this.rule = rule
                }
            }.toTypedArray())
            rules = dao.all
        }
        return rules
    }

    /** Stores the file as a book (once per url) and returns it. */
    fun importFile(uri: Uri): Book {
        val url = uri.toString()
        appDb.bookDao.getBook(url)?.let { return it }
        val book = Book().apply {
            bookUrl = url
            origin = Book.LOCAL_ORIGIN
            originName = fileName(uri)
            name = originName.substringBeforeLast('.')
            author = ""
            durChapterTime = System.currentTimeMillis()
        }
        appDb.bookDao.insert(book)
        return book
    }

    private fun fileName(uri: Uri): String {
        if (uri.scheme == "content") {
            kotlin.runCatching {
                AppContextHolder.context.contentResolver.query(uri, null, null, null, null)?.use { c ->
                    val i = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (i >= 0 && c.moveToFirst()) return c.getString(i)
                }
            }
        }
        return File(uri.path ?: uri.toString()).name
    }

    /** The file's whole text, decoded as UTF-8, or as GBK when it is not valid UTF-8. */
    @Synchronized
    fun readText(book: Book): String {
        if (cachedUrl == book.bookUrl) return cachedText
        val uri = Uri.parse(book.bookUrl)
        val bytes = if (uri.scheme == null || uri.scheme == "file") {
            File(uri.path ?: book.bookUrl).readBytes()
        } else {
            AppContextHolder.context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        }
        val text = decode(bytes).replace("\r\n", "\n").replace('\r', '\n').removePrefix("\uFEFF")
        cachedUrl = book.bookUrl
        cachedText = text
        return text
    }

    private fun decode(bytes: ByteArray): String {
        return kotlin.runCatching {
            Charsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes)).toString()
        }.getOrElse { String(bytes, Charset.forName("GBK")) }
    }

    /**
     * Cuts the file into chapters. Text before the first title is a chapter named after the book;
     * without any title match the file is one chapter a 10,000 chars.
     */
    fun getChapterList(book: Book): List<BookChapter> {
        val text = readText(book)
        val pattern = book.tocUrl?.takeIf { it.isNotBlank() }
            ?.let { kotlin.runCatching { Regex(it, RegexOption.MULTILINE) }.getOrNull() }
            ?: tocRules().asSequence()
                .mapNotNull { kotlin.runCatching { Regex(it.rule, RegexOption.MULTILINE) }.getOrNull() }
                .firstOrNull { regex -> regex.findAll(text).take(2).count() >= 2 }
        val chapters = ArrayList<BookChapter>()
        fun add(title: String, start: Int, end: Int) {
            chapters.add(BookChapter().apply {
                bookUrl = book.bookUrl
                index = chapters.size
                this.title = title
                url = "$start-$end"
            })
        }
        val matches = pattern?.findAll(text)?.toList().orEmpty()
        if (matches.isEmpty()) {
            var start = 0
            while (start < text.length || chapters.isEmpty()) {
                val end = minOf(text.length, start + 10000)
                add("${book.name} ${chapters.size + 1}", start, end)
                if (end >= text.length) break
                start = end
            }
            return chapters
        }
        if (text.substring(0, matches[0].range.first).isNotBlank()) {
            add(book.name, 0, matches[0].range.first)
        }
        matches.forEachIndexed { i, match ->
            val end = if (i + 1 < matches.size) matches[i + 1].range.first else text.length
            add(match.value.trim(), match.range.last + 1, end)
        }
        return chapters
    }

    /** The chapter's text from the file, by the range in its url. */
    fun getContent(book: Book, chapter: BookChapter): String {
        val text = readText(book)
        val start = chapter.url.substringBefore('-').toIntOrNull() ?: 0
        val end = chapter.url.substringAfter('-').toIntOrNull() ?: text.length
        return text.substring(start.coerceIn(0, text.length), end.coerceIn(start.coerceIn(0, text.length), text.length))
    }
}
