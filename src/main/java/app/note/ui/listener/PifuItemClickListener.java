package app.note.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.adapter.PifuAdapter;

/**
 * A tap on a background swatch: checks it (row 0, the default, shows no check) and tells the
 * adapter's listener.
 */
public class PifuItemClickListener implements View.OnClickListener {

    private final PifuAdapter adapter;
    private final PifuAdapter.ItemHolder holder;

    public PifuItemClickListener(PifuAdapter adapter, PifuAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int resId = adapter.resIds.get(position);
        // selectedPosition holds a drawable id; -1 (the default) matches no row.
        adapter.selectedPosition = position == 0 ? -1 : resId;
        adapter.notifyDataSetChanged();
        if (adapter.onClickListener != null) {
            adapter.onClickListener.onItemClick(view, position, resId);
        }
    }
}
