package com.norladex.note.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.R;
import com.norladex.note.data.entities.ReadRecord;

import java.util.List;

/**
 * The recently read books, one name per cell. A tap opens the record through
 * HistoryItemClickListener once a Callback is set.
 */
public class HistoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ReadRecord> books;
    public Callback listener;

    public HistoryAdapter(Context context, List<ReadRecord> books) {
        this.context = context;
        this.books = books;
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_read_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        viewHolder.nameView.setText(books.get(position).getBookName());
        viewHolder.itemView.setOnClickListener(new HistoryItemClickListener(this, viewHolder));
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Replaces any earlier listener. Clicks do nothing while it is null.
     */
    public void setOnClick(Callback listener) {
        this.listener = listener;
    }

    /**
     * Marks the holder of the screen that opens a record (a DelegatingListener around it).
     */
    public interface Callback {
    }
}
