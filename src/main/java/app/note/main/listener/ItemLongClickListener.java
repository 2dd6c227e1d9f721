/*
 * Resolves the row's adapter position when it is long-pressed. It reports onItemCheck if the
 * adapter is already in select mode, or onItemLongClick otherwise, and reports the press as
 * handled only when a listener received it.
 */
package app.note.main.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.adapter.DataListAdapter;

/**
 * A long press on a row of DataListAdapter: starts select mode, or checks the note when already in it.
 */
public class ItemLongClickListener implements View.OnLongClickListener {

    private final DataListAdapter adapter;
    private final DataListAdapter.NoteViewHolder holder;

    public ItemLongClickListener(DataListAdapter adapter, DataListAdapter.NoteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || adapter.itemClickListener == null) {
            // Returning false leaves the press unconsumed, so the view's default long-press
            // handling still applies.
            return false;
        }
        if (adapter.selectMode) {
            adapter.itemClickListener.onItemCheck(view, position, adapter.notes.get(position));
        } else {
            adapter.itemClickListener.onItemLongClick(view, position, adapter.notes.get(position));
        }
        // Returning true consumes the long press, so no ordinary tap follows it.
        return true;
    }
}
