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
 * The shelf's reading-history row: one cell per record, showing the book's name. A tap is handed
 * to HistoryItemClickListener, which opens the record for the listener's screen.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    public final Context context;
    public final List<ReadRecord> books;
    public HistoryClickListener listener;

    public HistoryAdapter(Context context, @NonNull List<ReadRecord> books) {
        this.context = context;
        this.books = books;
    }

    /** The screen that opens a tapped record (the shelf fragment). It declares no methods. */
    public interface HistoryClickListener {
    }

    public void setOnClick(HistoryClickListener listener) {
        this.listener = listener;
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_history_name);
        }
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_read_history, parent, false);
        HistoryViewHolder holder = new HistoryViewHolder(view);
        view.setOnClickListener(new HistoryItemClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        holder.nameView.setText(books.get(position).getBookName());
    }

    @Override
    public int getItemCount() {
        return books.size();
    }
}
