/*
 * Provides RecyclerView rows inflated from item_history, each holding a title and a subtitle text
 * view. onCreateViewHolder delegates to createViewHolder, and onBindViewHolder casts to
 * HistoryViewHolder, which holds because only that holder type is created. Click and long-click
 * listeners are stored through setOnClick and setOnLongClick.
 */
package com.norladex.note.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.R;

public class HistoryAdapter extends RecyclerView.Adapter {

    public HistoryClickListener clickListener;
    public HistoryLongClickListener longClickListener;

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView subtitleText;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.text_history_title);
            subtitleText = itemView.findViewById(R.id.text_history_subtitle);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
        TextView titleText = historyHolder.titleText;
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Inflates item_history with attachToRoot false, because RecyclerView attaches the row itself.
     */
    @NonNull
    public HistoryViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false));
    }

    /**
     * Both listener interfaces declare no methods; the setters below only store the instances they
     * are given.
     */
    public interface HistoryClickListener {
    }

    public interface HistoryLongClickListener {

    }

    public void setOnClick(HistoryClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnLongClick(HistoryLongClickListener listener) {
        this.longClickListener = listener;
    }
}
