/*
 * Holds direct references to the six required children of the item_search_book layout, so a list
 * row can set its cover and texts without repeated lookups. A caller either inflates a new row
 * through inflate, which hands the inflated root to bind, or passes an existing row straight to
 * bind. bind checks each child in a fixed order and builds the binding only when every one is
 * found; otherwise it throws with the resource name of the first absent child.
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
 * A search result: cover, name, author, intro, latest chapter and how many sources have it.
 */
public final class ItemSearchBookBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvLatest;

    @NonNull
    public final TextView tvOrigin;

    /**
     * Stores the given views as they are, with no lookup or null check, so any caller other than
     * bind must supply the matching children itself.
     */
    public ItemSearchBookBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCover,
            @NonNull TextView tvName,
            @NonNull TextView tvAuthor,
            @NonNull TextView tvIntro,
            @NonNull TextView tvLatest,
            @NonNull TextView tvOrigin) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvAuthor = tvAuthor;
        this.tvIntro = tvIntro;
        this.tvLatest = tvLatest;
        this.tvOrigin = tvOrigin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root takes no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed so the call returns the layout's own root rather than the parent; a
        // non-null parent still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.item_search_book, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first child that is missing. */
    @NonNull
    public static ItemSearchBookBinding bind(@NonNull View view) {
        // Holds the identifier being tried; a break out of the block leaves it on the child that
        // was not found, and the message below names that child.
        int id;
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(view, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(view, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(view, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_latest;
            TextView tvLatest = ViewBindings.findChildViewById(view, id);
            if (tvLatest == null) {
                break missingId;
            }

            id = R.id.tv_origin;
            TextView tvOrigin = ViewBindings.findChildViewById(view, id);
            if (tvOrigin == null) {
                break missingId;
            }

            // The cast needs the bound view to be a LinearLayout; any other root type raises
            // ClassCastException.
            return new ItemSearchBookBinding((LinearLayout) view, ivCover, tvName, tvAuthor, tvIntro, tvLatest, tvOrigin);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
