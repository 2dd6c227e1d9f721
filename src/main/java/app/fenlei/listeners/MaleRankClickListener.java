package app.fenlei.listeners;

import android.view.View;

import com.norladex.note.ui.main.fenlei.RankTopMaleAdapter;

/**
 * Click handler for one male rank row. The position is captured at creation, not taken from the
 * clicked view.
 */
public final class MaleRankClickListener implements View.OnClickListener {
    public final RankTopMaleAdapter adapter;
    public final int position;
    @Override
    public final void onClick(View view) {
        RankTopMaleAdapter.ItemClickListener listener = adapter.onClickListener;
        if (listener != null) {
            try {
                // The new highlight shows once notifyDataSetChanged redraws the rows; the
                // listener then loads the chosen category from its first page.
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                listener.onItemClick(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public MaleRankClickListener(RankTopMaleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
