/*
 * Looks up the row's adapter position when it is tapped and passes the note at that position in
 * the adapter's notes to its item listener. onItemCheck is used while selectMode is on, and
 * onItemClick otherwise.
 */
package app.note.main.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.adapter.DataStagAdapter;

/**
 * A tap on a row of DataStagAdapter: checks the note in select mode, otherwise opens it.
 */
public class StagItemClickWrapper implements View.OnClickListener {

    private final DataStagAdapter adapter;
    private final DataStagAdapter.StagNoteViewHolder holder;

    public StagItemClickWrapper(DataStagAdapter adapter, DataStagAdapter.StagNoteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // The tap is ignored for a row with no current position, such as one being removed, or
        // when no listener is set.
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
