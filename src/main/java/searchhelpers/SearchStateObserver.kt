package searchhelpers

import androidx.lifecycle.Observer
import com.norladex.note.ui.book.search.SearchFragment
import com.norladex.note.utils.gone
import com.norladex.note.utils.hide
import com.norladex.note.utils.show
import com.norladex.note.utils.visible

/**
 * Follows the search state: while searching, the progress bar runs and the stop button shows; when
 * it ends both go, and a search that found nothing shows the empty text.
 */
class SearchStateObserver(private val fragment: SearchFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val binding = fragment.binding
        if (value) {
            binding.refreshProgressBar.setAutoLoading(true)
            binding.refreshProgressBar.show()
            binding.fbStop.show()
            binding.tvEmpty.gone()
        } else {
            binding.refreshProgressBar.setAutoLoading(false)
            binding.refreshProgressBar.hide()
            binding.fbStop.hide()
            if (fragment.viewModel.searcher.searchBooks.isEmpty()) {
                binding.tvEmpty.visible()
            }
        }
    }
}
