/*
 * Connects pull-to-refresh on FenLeiFeMaleFragment to its loadData method; load-more is a no-op.
 */
package app.fenlei.listeners

import com.norladex.note.ui.main.fenlei.FenLeiFeMaleFragment
import com.norladex.note.widget.recycler.refresh.RefreshListener

class FenLeiFeMaleRefreshListener(private val fragment: FenLeiFeMaleFragment) : RefreshListener {

    override fun onRefresh() {
        fragment.loadData()
    }

    override fun onLoadMore() {
    }

}
