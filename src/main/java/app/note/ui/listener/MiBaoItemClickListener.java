/*
 * Sets the tapped question as the adapter's selectedItem and rebinds every row against it. It then
 * reports the position and item to the adapter's listener, if one is set.
 */
package app.note.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.adapter.MiBaoAdapter;

/**
 * A tap on a security question: selects it and tells the adapter's listener.
 */
public class MiBaoItemClickListener implements View.OnClickListener {

    private final MiBaoAdapter adapter;
    private final MiBaoAdapter.ItemHolder holder;

    public MiBaoItemClickListener(MiBaoAdapter adapter, MiBaoAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // A row being removed or not yet laid out has no position and cannot be selected.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // selectedItem is set before notifying, so both the redraw and the listener see the new
        // choice.
        adapter.selectedItem = adapter.items.get(position);
        adapter.notifyDataSetChanged();
        if (adapter.onClickListener != null) {
            adapter.onClickListener.onItemClick(view, position, adapter.selectedItem);
        }
    }
}
