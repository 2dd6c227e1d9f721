/*
 * Handles a long press on a row of the staggered note list. It resolves the current adapter
 * position and calls onItemCheck in select mode or onItemLongClick outside it, returning whether
 * the press was consumed.
 */
package app.note.main.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.adapter.DataStagAdapter;

/**
 * A long press on a row of DataStagAdapter: starts select mode, or checks the note when already in it.
 */
public class StagItemLongClickListener implements View.OnLongClickListener {

    private final DataStagAdapter adapter;
    private final DataStagAdapter.StagNoteViewHolder holder;

    public StagItemLongClickListener(DataStagAdapter adapter, DataStagAdapter.StagNoteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || adapter.itemClickListener == null) {
            // With no position or no listener, false lets the view apply its default long-press
            // handling.
            return false;
        }
        if (adapter.selectMode) {
            adapter.itemClickListener.onItemCheck(view, position, adapter.notes.get(position));
        } else {
            adapter.itemClickListener.onItemLongClick(view, position, adapter.notes.get(position));
        }
        // Consuming the press stops a plain tap from being delivered after the long press.
        return true;
    }
}
