/*
 * Binds the item_chapter_list_info row, whose single required child is the chapter name text.
 * inflate creates the row from the layout and hands it to bind, which checks for that child and
 * wraps it with the root.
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
 * A chapter of the table of contents on the book details.
 */
public final class ItemChapterListInfoBinding implements ViewBinding {
    /**
     * Root passed to bind and cast there to LinearLayout. A root of another type fails with
     * ClassCastException before the binding exists.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvChapterName;

    public ItemChapterListInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvChapterName) {
        this.rootView = rootView;
        this.tvChapterName = tvChapterName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChapterListInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the row is built with no parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChapterListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here. addView does it afterwards, only when attachToParent
        // is true, so the row is added at most once.
        View root = inflater.inflate(R.layout.item_chapter_list_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first child that is missing. */
    @NonNull
    public static ItemChapterListInfoBinding bind(@NonNull View view) {
        int id;
        // With one child, the labeled block has two outcomes: if the child is found the binding is
        // returned, and if it is missing the break falls through to the throw below.
        missingId: {
            id = R.id.tv_chapter_name;
            TextView tvChapterName = ViewBindings.findChildViewById(view, id);
            if (tvChapterName == null) {
                break missingId;
            }

            return new ItemChapterListInfoBinding((LinearLayout) view, tvChapterName);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
