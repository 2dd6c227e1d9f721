/*
 * Keeps the search screen's panels in step with the query field. When the text becomes empty, it
 * hides the clear button, the results and the source-set panel, and shows the scroll view and the
 * default panel. Any other text only shows the clear button.
 */
package search.helpers

import android.text.Editable
import android.text.TextWatcher
import com.norladex.note.ui.book.search.SearchFragment
import com.norladex.note.utils.hideView
import com.norladex.note.utils.showView

class SearchTextWatcher(val fragment: SearchFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // 输入为空时隐藏结果，显示默认面板
        if (s.isNullOrEmpty()) {
            fragment.binding.ivClear.hideView()
            fragment.binding.llResult.hideView()
            fragment.binding.nsv.showView()
            fragment.binding.llDefault.showView()
            fragment.binding.llSourceSet.hideView()
        } else {
            fragment.binding.ivClear.showView()
        }
    }
}
