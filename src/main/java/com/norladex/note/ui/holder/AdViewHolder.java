/*
 * Holds a RecyclerView row whose root view must be a FrameLayout; the constructor's cast fails for
 * any other root type.
 */
package com.norladex.note.ui.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AdViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout container;
    public AdViewHolder(@NonNull View itemView) {
        super(itemView);
        container = (FrameLayout)itemView;
    }
}
