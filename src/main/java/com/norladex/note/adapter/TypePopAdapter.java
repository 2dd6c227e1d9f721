/*
 * A RecyclerView adapter whose rows are inflated from item_type_modify into a PopHolder. PopHolder
 * keeps the row's indicator (mark_view) and label (title_view) for binding. A click listener can
 * be stored through setOnClick.
 */
package com.norladex.note.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.R;

public class TypePopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnClickListener listener;

    public void setOnClick(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        PopHolder popHolder = (PopHolder) viewHolder;
        throw null;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every row uses the same layout and holder class.
        return new PopHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_type_modify, viewGroup, false));
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class PopHolder extends RecyclerView.ViewHolder {
        public View indicator;
        public TextView label;

        public PopHolder(View view) {
            super(view);
            LinearLayout container = view.findViewById(R.id.item_container);
            indicator = view.findViewById(R.id.mark_view);
            label = view.findViewById(R.id.title_view);
        }
    }

    public interface OnClickListener { }
}
