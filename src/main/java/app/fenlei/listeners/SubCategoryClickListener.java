package app.fenlei.listeners;

import android.view.View;

import com.norladex.note.ui.main.fenlei.SubCategoryAdapter;

/**
 * Forwards the book at the position fixed at creation to the adapter's item listener. Clicks are dropped when
 * no listener is set.
 */
public final class SubCategoryClickListener implements View.OnClickListener {
    public final SubCategoryAdapter adapter;
    public final int position;
    @Override
    public final void onClick(View view) {
        SubCategoryAdapter.ItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(adapter.books.get(position));
        }
    }
    public SubCategoryClickListener(SubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
