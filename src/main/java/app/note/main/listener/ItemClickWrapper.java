/*
 * Looks up the row's adapter position when it is tapped and passes that row's note to the
 * adapter's item listener. In select mode it calls onItemCheck; otherwise it calls onItemClick.
 */
package app.note.main.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.adapter.DataListAdapter;

/**
 * A tap on a row of DataListAdapter: checks the note in select mode, otherwise opens it.
 */
public class ItemClickWrapper implements View.OnClickListener {

    private final DataListAdapter adapter;
    private final DataListAdapter.NoteViewHolder holder;

    public ItemClickWrapper(DataListAdapter adapter, DataListAdapter.NoteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Reading the position at tap time rather than at bind time keeps it right after rows are
        // inserted or removed.
        int position = holder.getAdapterPosition();
        // NO_POSITION means the row is leaving or not yet laid out; without a listener there is
        // nothing to call.
        if (position == RecyclerView.NO_POSITION || adapter.itemClickListener == null) {
            return;
        }
        if (adapter.selectMode) {
            adapter.itemClickListener.onItemCheck(view, position, adapter.notes.get(position));
        } else {
            adapter.itemClickListener.onItemClick(view, position, adapter.notes.get(position));
        }
    }
}
