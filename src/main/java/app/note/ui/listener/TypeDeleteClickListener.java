package app.note.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.adapter.TypeAdapter;
import com.norladex.note.bean.TopBean;
import com.norladex.note.dao.DatabaseManager;

/**
 * The delete button of a category row (visible_btn): removes the category. Its notes stay and
 * are still listed under the "all" category.
 */
public class TypeDeleteClickListener implements View.OnClickListener {

    private final TypeAdapter adapter;
    private final TypeAdapter.ItemHolder holder;

    public TypeDeleteClickListener(TypeAdapter adapter, TypeAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        TopBean topBean = adapter.items.get(position);
        DatabaseManager.getDaoSession().getTopBeanDao().delete(topBean);
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
    }
}
