/*
 * Binds the group label and edit button of a source-group row to fields, so an adapter can fill
 * the label and hook the edit click. inflate creates the row from item_source_group and hands it
 * to bind. bind looks up tv_group, then tv_edit, and returns a binding only if both exist.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/**
 * A book-source group with its edit button.
 */
public final class ItemSourceGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvEdit;

    public ItemSourceGroupBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvGroup,
            @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.tvGroup = tvGroup;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSourceGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSourceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps root pointing at the inflated row; the parent only lends layout
        // parameters.
        View root = inflater.inflate(R.layout.item_source_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first child that is missing. */
    @NonNull
    public static ItemSourceGroupBinding bind(@NonNull View view) {
        // Set before each lookup so that, after a break, id names the child that was not found. If
        // both are missing, the message names tv_group, the first one checked.
        int id;
        missingId: {
            id = R.id.tv_group;
            TextView tvGroup = ViewBindings.findChildViewById(view, id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(view, id);
            if (tvEdit == null) {
                break missingId;
            }

            // Throws ClassCastException if the row's root is not a LinearLayout.
            return new ItemSourceGroupBinding((LinearLayout) view, tvGroup, tvEdit);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
