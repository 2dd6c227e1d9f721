/*
 * Binds an item_group_select row, whose only required child is a check box. inflate builds the row
 * from the layout and passes it to bind. bind finds the box and pairs it with the root, or throws
 * with the box's resource name.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/**
 * A shelf group with a box saying whether the book is in it.
 */
public final class ItemGroupSelectBinding implements ViewBinding {
    /**
     * Root of the row, cast to LinearLayout in bind. getRoot returns it with that type.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    public ItemGroupSelectBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is left false for the inflater, so the row is added at most once, by the addView
        // below and only when asked.
        View root = inflater.inflate(R.layout.item_group_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first child that is missing. */
    @NonNull
    public static ItemGroupSelectBinding bind(@NonNull View view) {
        int id;
        // One lookup. If the box is found, the block returns the binding; otherwise the break
        // drops to the throw with id still set to R.id.check_box.
        missingId: {
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(view, id);
            if (checkBox == null) {
                break missingId;
            }

            return new ItemGroupSelectBinding((LinearLayout) view, checkBox);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
