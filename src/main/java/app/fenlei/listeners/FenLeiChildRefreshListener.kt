/*
 * Connects pull-to-refresh on FenLeiChildActivity to its loadBooks method; load-more requests are
 * ignored.
 */
package app.fenlei.listeners

import com.norladex.note.ui.main.fenlei.FenLeiChildActivity
import com.norladex.note.widget.recycler.refresh.RefreshListener

class FenLeiChildRefreshListener(private val activity: FenLeiChildActivity) : RefreshListener {

    override fun onRefresh() {
        val DEFAULT_INDEX = FenLeiChildActivity.DEFAULT_INDEX
        activity.loadBooks()
    }

    override fun onLoadMore() {
    }

}
