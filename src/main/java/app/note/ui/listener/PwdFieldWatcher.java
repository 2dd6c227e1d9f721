/*
 * Base TextWatcher that copies a row's text into the PwdBean at the holder's current adapter
 * position; the subclass's write picks the bean field. Only afterTextChanged acts, and it does
 * nothing while adapter.masked is set, or when the holder is unbound or its position lies past the
 * end of adapter.items.
 */
package app.note.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.adapter.PwdAdapter;
import com.norladex.note.bean.PwdBean;

/**
 * Writes what is typed in one field of a row into the row's PwdBean (not while the rows show the
 * mask).
 */
public abstract class PwdFieldWatcher implements TextWatcher {

    private final PwdAdapter adapter;
    private final PwdAdapter.ItemHolder holder;

    protected PwdFieldWatcher(PwdAdapter adapter, PwdAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    protected abstract void write(PwdBean bean, String text);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The position is read on each change rather than stored, because RecyclerView rebinds one
        // holder to different rows as the list scrolls.
        int position = holder.getAdapterPosition();
        if (adapter.masked || position == RecyclerView.NO_POSITION || position >= adapter.items.size()) {
            return;
        }
        write(adapter.items.get(position), s.toString());
    }
}
