/*
 * Click handler for a TopAddAdapter row. It reads the row's current position and stores it as
 * adapter.selectedPosition. It then redraws the list so the mark moves, and passes the type at
 * that position to the adapter's listener when one is set.
 */
package app.note.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.adapter.TopAddAdapter;

/**
 * A tap on a category of the create screen's strip: marks it and tells the adapter's listener.
 */
public class TopAddItemClickListener implements View.OnClickListener {

    private final TopAddAdapter adapter;
    private final TopAddAdapter.ItemHolder holder;

    public TopAddItemClickListener(TopAddAdapter adapter, TopAddAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The whole list is notified because the previously selected row must also be redrawn
        // without its mark.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (adapter.onClickListener != null) {
            adapter.onClickListener.onItemClick(view, position, adapter.types.get(position));
        }
    }
}
