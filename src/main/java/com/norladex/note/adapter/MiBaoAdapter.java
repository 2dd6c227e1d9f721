/*
 * Shows a list of strings as rows of text and highlights the row whose text equals selectedItem.
 * RecyclerView calls onCreateViewHolder, which inflates item_mi_bao into an ItemHolder, and then
 * onBindViewHolder, which casts the holder and passes it to bindItem. bindItem sets the text and
 * colors and attaches a MiBaoItemClickListener built from this adapter and the holder, so taps are
 * handled outside this class with access to items, selectedItem and onClickListener.
 */
package com.norladex.note.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.note.ui.listener.MiBaoItemClickListener;

import com.norladex.note.R;

import java.util.List;

public class MiBaoAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<String> items;
    public OnItemClickListener onClickListener;
    /**
     * Compared with equals against each row's text, so every entry equal to it is highlighted. It
     * has to be set before the first bind, because bindItem calls equals on it.
     */
    public String selectedItem;

    public MiBaoAdapter(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setOnClick(OnItemClickListener onClick) {
        this.onClickListener = onClick;
    }

    public void bindItem(@NonNull final ItemHolder itemHolder) {
        // Reads the entry at the holder's adapter position, and the highlight test below reads the
        // same entry, so text and color always match.
        itemHolder.textView.setText(items.get(itemHolder.getAdapterPosition()));
        // A selected row gets white text on a #F8F8F8 background. Other rows get grey800 on
        // nightBackground. Both branches set both colors, so a recycled holder keeps no color from
        // its last row.
        if (selectedItem.equals(items.get(itemHolder.getAdapterPosition()))) {
            itemHolder.textView.setTextColor(activity.getResources().getColor(R.color.white));
            itemHolder.textView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        } else {
            itemHolder.textView.setTextColor(activity.getResources().getColor(R.color.grey800));
            itemHolder.textView.setBackgroundColor(activity.getResources().getColor(R.color.nightBackground));
        }
        // A new listener is created on every bind, so it refers to the holder that is showing this
        // row now.
        itemHolder.itemView.setOnClickListener(new MiBaoItemClickListener(this, itemHolder));
    }

    @NonNull
    public ItemHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mi_bao, viewGroup, false);
        return new ItemHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ItemHolder) viewHolder);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ItemHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.name_view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String bean);
    }
}
