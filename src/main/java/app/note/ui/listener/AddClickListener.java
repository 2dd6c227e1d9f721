package app.note.ui.listener;

import android.view.View;

import com.norladex.note.adapter.TopAddAdapter;

/**
 * A tap on the "+" cell after the categories: asks the adapter's listener for a new category.
 */
public class AddClickListener implements View.OnClickListener {

    private final TopAddAdapter adapter;
    private final TopAddAdapter.AddHolder holder;

    public AddClickListener(TopAddAdapter adapter, TopAddAdapter.AddHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onClickListener != null) {
            adapter.onClickListener.onAddClick(view);
        }
    }
}
