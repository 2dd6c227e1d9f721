/*
 * Shows recommended titles in a list: each row is inflated from item_lijian_layout, its title
 * comes from the CustomBookBean at that position, and on every bind a LiJianSearchClickListener
 * built from this adapter and the row's holder is attached to the row layout. The public books
 * list can be swapped through setItems, and getItems returns that same reference.
 */
package com.norladex.note.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.R;
import com.norladex.note.data.bean.CustomBookBean;

import java.util.List;

/**
 * Recommended titles; a tap posts the title as a search key once a listener is set.
 */
public class LiJianAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CustomBookBean> books;
    public LiJianItemClickListener listener;

    public LiJianAdapter(Context context, List<CustomBookBean> books) {
        this.context = context;
        this.books = books;
    }

    /** The rows; the same list as books. */
    public List<CustomBookBean> getItems() {
        return books;
    }

    public void setItems(List<CustomBookBean> items) {
        // Only the reference changes; nothing here notifies the RecyclerView, so callers must call
        // a notify method for the rows to update.
        this.books = items;
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lijian_layout, parent, false);
        return new LiJianViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only creates LiJianViewHolder.
        LiJianViewHolder viewHolder = (LiJianViewHolder) holder;
        viewHolder.titleView.setText(books.get(position).getTitle());
        // Set on every bind, so a recycled row's old listener is replaced by one tied to its
        // current holder.
        viewHolder.itemLayout.setOnClickListener(new LiJianSearchClickListener(this, viewHolder));
    }

    public class LiJianViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public LinearLayout itemLayout;

        public LiJianViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_view);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    public void setOnClick(LiJianItemClickListener listener) {
        this.listener = listener;
    }

    /** Only whether one is set matters: a tap then posts the title. */
    public interface LiJianItemClickListener {
        void onClick();
    }
}
