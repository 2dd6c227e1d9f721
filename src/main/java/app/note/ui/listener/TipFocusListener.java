package app.note.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.adapter.PwdAdapter;

/**
 * Tells the adapter's listener when a row's tip field gains focus. While visible is set (the
 * moment after a save, when the rows are bound again) focus changes are not reported.
 */
public class TipFocusListener implements View.OnFocusChangeListener {

    private final PwdAdapter adapter;
    private final PwdAdapter.ItemHolder holder;

    public TipFocusListener(PwdAdapter adapter, PwdAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int position = holder.getAdapterPosition();
        if (!hasFocus || adapter.visible || adapter.onClickListener == null
                || position == RecyclerView.NO_POSITION || position >= adapter.items.size()) {
            return;
        }
        adapter.onClickListener.onTipClick(view, position, adapter.items.get(position));
    }
}
