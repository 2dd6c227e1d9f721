/*
 * Holds a RecyclerView row whose root view must be a NiceImageView, and sets its corner radius to
 * 5 once, when the holder is created.
 */
package com.norladex.note.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.widget.NiceImageView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public NiceImageView image;
    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        image = (NiceImageView) itemView;
        image.setCornerRadius(5);
    }
}
