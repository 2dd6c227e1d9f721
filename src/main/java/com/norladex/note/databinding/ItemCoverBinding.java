/*
 * Holds the cover image and the source-name text of an item_cover row. Callers either inflate the
 * layout or pass an existing view to bind. bind looks up the image, then the text, and builds the
 * binding only when both are present. Otherwise it throws with the missing id's resource name.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/**
 * A cover offered by a book source, with the source's name.
 */
public final class ItemCoverBinding implements ViewBinding {
    /**
     * The layout root. getRoot returns it typed as LinearLayout, matching the cast in bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvSource;

    public ItemCoverBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCover,
            @NonNull TextView tvSource) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvSource = tvSource;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so the parent only contributes
        // layout params unless attachToParent is set.
        View root = inflater.inflate(R.layout.item_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first child that is missing. */
    @NonNull
    public static ItemCoverBinding bind(@NonNull View view) {
        int id;
        // id is rewritten before each lookup. For example, if the image is found but the text is
        // not, id holds R.id.tv_source when the break reaches the throw.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(view, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_source;
            TextView tvSource = ViewBindings.findChildViewById(view, id);
            if (tvSource == null) {
                break missingId;
            }

            return new ItemCoverBinding((LinearLayout) view, ivCover, tvSource);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
