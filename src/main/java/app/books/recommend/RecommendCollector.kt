/*
 * Shows bookshelf lists in the fragment's adapter. A non-empty list is shown unchanged. An empty
 * list instead loads CustomBookBean entries from a JSON asset into fragment.customBooks, then
 * turns indices chosen by pickIndices into Book objects in fragment.recommendBooks and displays
 * those.
 */
package app.books.recommend

import com.norladex.note.data.bean.CustomBookBean
import com.norladex.note.data.entities.Book
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment
import appcontext.AppContextHolder
import json.JsonParser
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class RecommendCollector(private val fragment: BooksFragment) : FlowCollector<List<Book>> {
    override suspend fun emit(bookList: List<Book>) {
        if (bookList.isEmpty()) {
            // The asset path is extraData, a separator and the fragment's bookrackFileName; a
            // missing asset makes open throw.
            val buffer =
                AppContextHolder.context.assets.open("extraData" + File.separator + fragment.bookrackFileName)
                    .use { it.readBytes() }
            val json = String(buffer, charset = Charsets.UTF_8)
            fragment.customBooks = JsonParser.parseArray(json, CustomBookBean::class.java)
            val iterator = fragment.customBooks!!.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                bookList.forEach {
                    if (it.name == item.title && it.author == item.author)
                        iterator.remove()
                }
            }
            // Earlier recommendations are cleared first, so repeated empty emissions don't pile up
            // duplicates.
            fragment.recommendBooks.clear()
            // With no custom entries the adapter is not updated and keeps what it showed before.
            if (fragment.customBooks!!.isNotEmpty()) {
                for (index in fragment.pickIndices(3, fragment.customBooks!!.size)) {
                    val customBook = fragment.customBooks!![index]
                    // Each pick becomes a Book with recommend set to true, so the adapter can tell
                    // it apart from a real shelf book.
                    val book = Book().apply {
                        name = customBook.title
                        author = customBook.author
                        customTag = customBook.tag
                        intro = customBook.desc
                        customCoverUrl = customBook.img
                        recommend = true
                    }
                    fragment.recommendBooks.add(book)
                }
                // bookList is empty in this branch, so newBooks ends up holding only the
                // recommendations.
                val newBooks=bookList.toMutableList()
                newBooks.addAll(fragment.recommendBooks)
                fragment.adapter!!.setItems(newBooks)
            }
        } else {
            // The list arrives already sorted by RecommendSortingCollector.
            fragment.adapter!!.setItems(bookList)
        }
    }
}
