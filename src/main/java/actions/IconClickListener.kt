package actions

import android.view.View
import com.norladex.note.ui.book.search.SearchFragment

/** Click dispatcher for icons; [type] names the case. 8: the search sheet's search icon. */
class IconClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            8 -> {
                // Searches the typed key, as the keyboard's search action does; empty input is ignored.
                val fragment = target as SearchFragment
                val key = fragment.sheetBinding().etSearch.text.toString().trim()
                if (key.isNotEmpty()) fragment.search(key)
            }
        }
    }
}
