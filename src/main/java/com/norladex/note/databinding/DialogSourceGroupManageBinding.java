/*
 * Holds the toolbar and the RecyclerView of the dialog_source_group_manage layout, so callers read
 * fields instead of searching the view tree. Either inflate overload builds the layout and hands
 * its root to bind, which finds both children and passes them with the root to the constructor. A
 * caller that already has an inflated root can call bind directly.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/**
 * The book-source groups: a toolbar over the list.
 */
public final class DialogSourceGroupManageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    public DialogSourceGroupManageBinding(@NonNull LinearLayout rootView,
            @NonNull Toolbar toolbar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSourceGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSourceGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false lets parent's layout params shape the root, while
        // attaching is left to the flag below; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_source_group_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first child that is missing. */
    @NonNull
    public static DialogSourceGroupManageBinding bind(@NonNull View view) {
        // Set before each lookup, so a break leaves the id of the child that was not found, e.g.
        // recycler_view when the toolbar exists.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogSourceGroupManageBinding((LinearLayout) view, toolbar, recyclerView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
