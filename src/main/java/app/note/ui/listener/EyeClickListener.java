package app.note.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.adapter.PwdAdapter;

/**
 * The row button of an account row (visible_btn, shown on every row but the first): removes the
 * row, so one row always stays. Masked rows are left alone.
 */
public class EyeClickListener implements View.OnClickListener {

    private final PwdAdapter adapter;
    private final PwdAdapter.ItemHolder holder;

    public EyeClickListener(PwdAdapter adapter, PwdAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (adapter.masked || position == RecyclerView.NO_POSITION || position == 0) {
            return;
        }
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
    }
}
