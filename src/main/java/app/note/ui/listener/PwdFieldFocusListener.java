package app.note.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.adapter.PwdAdapter;
import com.norladex.note.bean.PwdBean;

/**
 * Tells the adapter's listener when one field of a row gains focus. While visible is set (the
 * moment after a save, when the rows are bound again) focus changes are not reported.
 */
public abstract class PwdFieldFocusListener implements View.OnFocusChangeListener {

    private final PwdAdapter adapter;
    private final PwdAdapter.ItemHolder holder;

    protected PwdFieldFocusListener(PwdAdapter adapter, PwdAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    protected abstract void report(PwdAdapter.OnFieldClickListener listener, View view, int position, PwdBean bean);

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int position = holder.getAdapterPosition();
        if (!hasFocus || adapter.visible || adapter.onClickListener == null
                || position == RecyclerView.NO_POSITION || position >= adapter.items.size()) {
            return;
        }
        report(adapter.onClickListener, view, position, adapter.items.get(position));
    }
}
