/*
 * Each call derives the file path again from the book url and chapter index. Nothing is held in
 * memory, so whether a file exists is the only record that a chapter is cached.
 */
package app.read.model

import appcontext.AppContextHolder
import com.norladex.note.data.entities.Book
import java.io.File
import java.security.MessageDigest

/**
 * Chapter texts kept on disk, one file a chapter, in a folder per book:
 * files/book_cache/<md5 of the book url>/<chapter index>.txt.
 */
object ChapterCache {

    private val root: File
        get() = File(AppContextHolder.context.filesDir, "book_cache")

    private fun bookDir(book: Book): File {
        // MD5 turns any url into a folder name of fixed length; each byte becomes two lowercase
        // hex digits, so byte 0x0a becomes "0a".
        val digest = MessageDigest.getInstance("MD5").digest(book.bookUrl.toByteArray())
        return File(root, digest.joinToString("") { "%02x".format(it) })
    }

    private fun file(book: Book, index: Int) = File(bookDir(book), "$index.txt")

    fun hasContent(book: Book, index: Int): Boolean = file(book, index).exists()

    fun getContent(book: Book, index: Int): String? =
        file(book, index).takeIf { it.exists() }?.readText()

    fun saveContent(book: Book, index: Int, content: String) {
        val f = file(book, index)
        // Creates the book's folder on the first save; writeText then replaces any existing text
        // for that index.
        f.parentFile?.mkdirs()
        f.writeText(content)
    }

    fun delContent(book: Book, index: Int) {
        file(book, index).delete()
    }

    fun clear(book: Book) {
        // Removes the book's folder together with every cached chapter in it.
        bookDir(book).deleteRecursively()
    }
}
