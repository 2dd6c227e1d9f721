/*
 * Same flow as the create screen's strip, but on TopAdapter. A tap records the position as
 * selectedPosition, rebinds every row, and hands the listener the type from adapter.types at that
 * index.
 */
package app.note.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.adapter.TopAdapter;

/**
 * A tap on a category of the strip: marks it and tells the adapter's listener.
 */
public class TopItemClickListener implements View.OnClickListener {

    private final TopAdapter adapter;
    private final TopAdapter.ItemHolder holder;

    public TopItemClickListener(TopAdapter adapter, TopAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder is no longer bound to a row, so there is no index to select
        // or look up.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (adapter.onClickListener != null) {
            adapter.onClickListener.onItemClick(view, position, adapter.types.get(position));
        }
    }
}
