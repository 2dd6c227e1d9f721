/*
 * Gives a chip of the search sheet one field, the text view inside its FrameLayout root. Callers
 * either inflate a chip through inflate, which hands the new view to bind, or bind a view they
 * already hold. bind returns a binding only when text_view is found.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/**
 * A hot word or author chip of the search sheet.
 */
public final class ItemTuijianTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView textView;

    public ItemTuijianTextBinding(@NonNull FrameLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTuijianTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the chip is created with no container and takes no layout
        // parameters from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTuijianTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is left to addView so that the returned view is the chip's root, not the
        // parent.
        View root = inflater.inflate(R.layout.item_tuijian_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first child that is missing. */
    @NonNull
    public static ItemTuijianTextBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemTuijianTextBinding((FrameLayout) view, textView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
