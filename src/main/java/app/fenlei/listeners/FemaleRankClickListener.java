package app.fenlei.listeners;

import android.view.View;

import com.norladex.note.ui.main.fenlei.RankTopFeMaleAdapter;

/**
 * Click handler for one female rank row. The position is fixed when the listener is created and is
 * not read from the view at click time.
 */
public final class FemaleRankClickListener implements View.OnClickListener {
    public final RankTopFeMaleAdapter adapter;
    public final int position;
    @Override
    public final void onClick(View view) {
        RankTopFeMaleAdapter.ItemClickListener listener = adapter.onClickListener;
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
    public FemaleRankClickListener(RankTopFeMaleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
