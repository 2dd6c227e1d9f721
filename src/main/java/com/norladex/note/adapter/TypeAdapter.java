/*
 * Lists TopBean types, each with an edit button and a delete button, and hides both buttons for a
 * fixed set of ids. onBindViewHolder forwards to bindItem. bindItem picks the button visibility
 * from the type's id, copies it onto the buttons' word labels, sets the title, and attaches a
 * TypeEditClickListener and a TypeDeleteClickListener, each holding this adapter and the holder.
 */
package com.norladex.note.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.note.ui.listener.TypeEditClickListener;
import app.note.ui.listener.TypeDeleteClickListener;

import com.norladex.note.R;
import com.norladex.note.bean.TopBean;

import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter {
    public List<TopBean> items;
    public OnClickListener onClickListener;

    public TypeAdapter(Activity activity, List<TopBean> items) {
        this.items = items;
    }

    public void setOnClick(OnClickListener onClick) {
        this.onClickListener = onClick;
    }

    public void bindItem(@NonNull final ItemHolder itemHolder) {
        // Types with ids 1 to 4 get no edit or delete buttons
        if (items.get(itemHolder.getAdapterPosition()).getId() == 1 || items.get(itemHolder.getAdapterPosition()).getId() == 2 || items.get(itemHolder.getAdapterPosition()).getId() == 3 || items.get(itemHolder.getAdapterPosition()).getId() == 4) {
            // Both buttons are hidden or shown together, and both branches set them, so a recycled
            // holder keeps no visibility from its last row. For example, a bean with id 2 shows
            // only its title, while one with id 5 shows the title, both buttons and their words.
            itemHolder.editIcon.setVisibility(View.GONE);
            itemHolder.deleteIcon.setVisibility(View.GONE);
        } else {
            itemHolder.editIcon.setVisibility(View.VISIBLE);
            itemHolder.deleteIcon.setVisibility(View.VISIBLE);
        }
        // The buttons' words follow them.
        itemHolder.itemView.findViewById(R.id.tv_edit_word).setVisibility(itemHolder.editIcon.getVisibility());
        itemHolder.itemView.findViewById(R.id.tv_delete_word).setVisibility(itemHolder.deleteIcon.getVisibility());
        itemHolder.titleView.setText(items.get(itemHolder.getAdapterPosition()).getType());
        // The listeners are recreated on every bind, so each one refers to the holder that is
        // showing this row now.
        itemHolder.editIcon.setOnClickListener(new TypeEditClickListener(this, itemHolder));
        itemHolder.deleteIcon.setOnClickListener(new TypeDeleteClickListener(this, itemHolder));
    }

    @NonNull
    public ItemHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_type_edit, viewGroup, false);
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
        public ImageView deleteIcon;
        public ImageView editIcon;
        public TextView titleView;

        public ItemHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title_view);
            editIcon = view.findViewById(R.id.edit_btn);
            // In item_type_edit, the delete button is looked up by the visible_btn id.
            deleteIcon = view.findViewById(R.id.visible_btn);
        }
    }

    public interface OnClickListener { }
}
