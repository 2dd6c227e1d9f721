/*
 * Holds the text view of one item_history_text_key row under a LinearLayout root. Both inflate
 * overloads build the row and finish in bind. bind finds the text by id and wraps it, or throws
 * naming the id when the child is missing.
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
 * A row of the search history.
 */
public final class ItemHistoryTextKeyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The only child bind requires. If it is absent, bind throws instead of returning a partial
     * binding.
     */
    @NonNull
    public final TextView textView;

    public ItemHistoryTextKeyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryTextKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the row is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryTextKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_history_text_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first child that is missing. */
    @NonNull
    public static ItemHistoryTextKeyBinding bind(@NonNull View view) {
        int id;
        // Only the break, taken when the text is missing, leads past the block, and it throws with
        // R.id.text_view's resource name.
        missingId: {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                break missingId;
            }

            return new ItemHistoryTextKeyBinding((LinearLayout) view, textView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
