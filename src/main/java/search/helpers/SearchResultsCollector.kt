/*
 * Collects each search result list from the fragment's view model. It removes prompt-text
 * placeholders and hidden books from the list in place, then gives the list to the adapter.
 * Filtering runs only while hiddenBooks is non-empty. The one-second delay combined with conflate
 * lets at most one list per second reach the adapter, and lists emitted in between are skipped.
 */
package search.helpers

import com.norladex.note.ui.book.search.SearchFragment
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.delay

class SearchResultsCollector(private val fragment: SearchFragment) {
    
    suspend fun collect() {
        fragment.viewModel.searchResults.conflate().collect {
            // 过滤隐藏的书籍
            if (fragment.hiddenBooks.isNotEmpty()) {
                // Removing through the iterator lets entries be dropped while walking the same
                // list.
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val searchBook = iterator.next()
                    // 移除提示信息类的无效结果
                    if (searchBook.name.contains("请输入您要搜索的小说") ||
                        searchBook.name.contains("没有找到您要搜索的小说") ||
                        searchBook.name.contains("没有输入有效关键词") ||
                        searchBook.name.contains("{{book.book_name}}")
                    ) {
                        iterator.remove()
                        continue
                    }
                    for (book in fragment.hiddenBooks) {
                        // 以 % 开头的书名按包含匹配
                        if (!book.author.isNullOrEmpty()) {
                            if (book.name.startsWith("%") &&
                                book.author == searchBook.author &&
                                searchBook.name.contains(book.name.replace("%", ""))
                            ) {
                                iterator.remove()
                                // Stops at the first match because the item is already gone, and a
                                // second iterator.remove would throw.
                                break
                            } else if (book.author == searchBook.author &&
                                book.name == searchBook.name
                            ) {
                                iterator.remove()
                                break
                            }
                        } else if (book.name.startsWith("%") &&
                            searchBook.name.contains(book.name.replace("%", ""))
                        ) {
                            iterator.remove()
                            break
                        } else if (book.name == searchBook.name) {
                            iterator.remove()
                            break
                        }
                    }
                }
            }
            fragment.searchAdapter.setItems(it)
            delay(1000)
        }
    }
}
