/*
 * Holds the views of one item_change_source row so callers reach the origin name, the latest
 * chapter text and the check mark without searching again. Both inflate overloads build the row
 * from the layout and hand it to bind. bind looks up the three children in a fixed order and wraps
 * them with the root. If a child is missing, it throws an exception naming that child's resource
 * id.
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
 * A book source that has the book: its name, the book's latest chapter there, and a mark on the
 * current source.
 */
public final class ItemChangeSourceBinding implements ViewBinding {
    /**
     * Root of the row, returned by getRoot. bind casts the view it is given to LinearLayout, so a
     * root of another type fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvOrigin;

    @NonNull
    public final TextView tvLast;

    @NonNull
    public final ImageView ivChecked;

    public ItemChangeSourceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvOrigin,
            @NonNull TextView tvLast,
            @NonNull ImageView ivChecked) {
        this.rootView = rootView;
        this.tvOrigin = tvOrigin;
        this.tvLast = tvLast;
        this.ivChecked = ivChecked;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot apply parent layout params, and the row is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and adding the view afterwards lets the parent supply layout params,
        // while the row is attached only when the caller asks.
        View root = inflater.inflate(R.layout.item_change_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first child that is missing. */
    @NonNull
    public static ItemChangeSourceBinding bind(@NonNull View view) {
        int id;
        // Each lookup first stores its id, so a break leaves id naming the child that was not
        // found. On success the block returns from inside and the throw below is skipped.
        missingId: {
            id = R.id.tv_origin;
            TextView tvOrigin = ViewBindings.findChildViewById(view, id);
            if (tvOrigin == null) {
                break missingId;
            }

            id = R.id.tv_last;
            TextView tvLast = ViewBindings.findChildViewById(view, id);
            if (tvLast == null) {
                break missingId;
            }

            id = R.id.iv_checked;
            ImageView ivChecked = ViewBindings.findChildViewById(view, id);
            if (ivChecked == null) {
                break missingId;
            }

            return new ItemChangeSourceBinding((LinearLayout) view, tvOrigin, tvLast, ivChecked);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
