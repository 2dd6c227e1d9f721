/*
 * Reacts to the keyboard's search action on the query field. It stores the trimmed text as the
 * fragment's search key, then either dismisses the fragment or runs a search.
 */
package search.helpers

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.norladex.note.ui.book.search.SearchFragment
import java.util.Locale

class SearchEditorActionListener(private val fragment: SearchFragment) : TextView.OnEditorActionListener {
    
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Empty input does nothing. v!! throws if the view is null.
            if (TextUtils.isEmpty(v!!.text)) return false
            val searchKey = v.text.toString().trim { it <= ' ' }
            fragment.searchKey = searchKey
            // The check ignores case, so "SET:abc" also dismisses the fragment without searching.
            if (fragment.searchKey.lowercase(Locale.getDefault())
                    .startsWith("set:") == true
            ) {
                fragment.dismiss()
                return false
            }
            fragment.search(fragment.searchKey)
            return false
        }
        // Every path returns false, so the action is never reported as consumed.
        return false
    }
}
