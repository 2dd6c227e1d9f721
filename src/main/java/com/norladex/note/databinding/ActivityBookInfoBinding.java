/*
 * Holds typed references to the views of the activity_book_info layout under a LinearLayout root:
 * the top bar, cover and title texts, the folding intro, the table of contents and the bottom
 * bars. inflate inflates the layout and calls bind. bind finds twenty-three children by id in a
 * fixed order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/**
 * The book details: the top bar (back, edit, share), cover, name and author, the intro that folds
 * under a mask with its arrow, the table of contents (order, locate, list) and the bottom bar
 * (shelf, read, listen; the shelf button of the listen bar).
 */
public final class ActivityBookInfoBinding implements ViewBinding {
    /**
     * Also returned by getRoot with its LinearLayout type.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvIntro;

    /**
     * Typed as plain View, so any kind of view with this id satisfies the lookup.
     */
    @NonNull
    public final View vMask;

    @NonNull
    public final FrameLayout flArrow;

    @NonNull
    public final TextView tvToc;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final ImageView ivTocOrder;

    @NonNull
    public final LinearLayout llLocate;

    /**
     * A RecyclerView, so the chapter list needs its own adapter and layout manager set by the
     * caller.
     */
    @NonNull
    public final RecyclerView rvChapterList;

    @NonNull
    public final LinearLayout llRemove;

    @NonNull
    public final ImageView ivShelf;

    @NonNull
    public final TextView tvShelf;

    @NonNull
    public final LinearLayout llRead;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final LinearLayout llListen;

    @NonNull
    public final TextView tvListen;

    @NonNull
    public final ImageView ivShelfListen;

    @NonNull
    public final TextView tvShelfListen;

    /**
     * Takes the root and twenty-three children in a fixed order. ivBack, ivEdit, ivShare and
     * ivCover are all ImageView, and many neighbours are TextView or LinearLayout. Swapping two of
     * them compiles silently and binds the wrong view to a field, so the order must match bind.
     */
    public ActivityBookInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivEdit,
            @NonNull ImageView ivShare,
            @NonNull ImageView ivCover,
            @NonNull TextView tvName,
            @NonNull TextView tvAuthor,
            @NonNull TextView tvIntro,
            @NonNull View vMask,
            @NonNull FrameLayout flArrow,
            @NonNull TextView tvToc,
            @NonNull TextView tvOrder,
            @NonNull ImageView ivTocOrder,
            @NonNull LinearLayout llLocate,
            @NonNull RecyclerView rvChapterList,
            @NonNull LinearLayout llRemove,
            @NonNull ImageView ivShelf,
            @NonNull TextView tvShelf,
            @NonNull LinearLayout llRead,
            @NonNull TextView tvRead,
            @NonNull LinearLayout llListen,
            @NonNull TextView tvListen,
            @NonNull ImageView ivShelfListen,
            @NonNull TextView tvShelfListen) {
        // Only assigns. The @NonNull annotations give no check at run time, so a direct caller
        // could store null.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.ivShare = ivShare;
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvAuthor = tvAuthor;
        this.tvIntro = tvIntro;
        this.vMask = vMask;
        this.flArrow = flArrow;
        this.tvToc = tvToc;
        this.tvOrder = tvOrder;
        this.ivTocOrder = ivTocOrder;
        this.llLocate = llLocate;
        this.rvChapterList = rvChapterList;
        this.llRemove = llRemove;
        this.ivShelf = ivShelf;
        this.tvShelf = tvShelf;
        this.llRead = llRead;
        this.tvRead = tvRead;
        this.llListen = llListen;
        this.tvListen = tvListen;
        this.ivShelfListen = ivShelfListen;
        this.tvShelfListen = tvShelfListen;
    }

    /**
     * Returns LinearLayout instead of View, which Java allows for an override. Callers get the
     * concrete root type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, then added to the parent only when attachToParent is true. In that
        // case parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_book_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first child that is missing. */
    @NonNull
    public static ActivityBookInfoBinding bind(@NonNull View view) {
        // Records the id under test before each lookup. After a break, it still names the view
        // that failed.
        int id;
        missingId: {
            // The lookups run in the order the fields are declared. For example, if both tv_name
            // and ll_read are missing, the error names tv_name.
            id = R.id.iv_back;
            // The lookup's result type is inferred from the variable. If the view with this id has
            // another type, the cast fails with ClassCastException instead of reaching the
            // missing-view message.
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(view, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(view, id);
            if (ivShare == null) {
                break missingId;
            }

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

            id = R.id.v_mask;
            // Found as a plain View, so no cast can fail here.
            View vMask = ViewBindings.findChildViewById(view, id);
            if (vMask == null) {
                break missingId;
            }

            id = R.id.fl_arrow;
            // A FrameLayout is needed here. Any other view type with this id throws on assignment.
            FrameLayout flArrow = ViewBindings.findChildViewById(view, id);
            if (flArrow == null) {
                break missingId;
            }

            id = R.id.tv_toc;
            TextView tvToc = ViewBindings.findChildViewById(view, id);
            if (tvToc == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(view, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.iv_toc_order;
            ImageView ivTocOrder = ViewBindings.findChildViewById(view, id);
            if (ivTocOrder == null) {
                break missingId;
            }

            id = R.id.ll_locate;
            LinearLayout llLocate = ViewBindings.findChildViewById(view, id);
            if (llLocate == null) {
                break missingId;
            }

            id = R.id.rv_chapter_list;
            // Must be a RecyclerView or one of its subclasses.
            RecyclerView rvChapterList = ViewBindings.findChildViewById(view, id);
            if (rvChapterList == null) {
                break missingId;
            }

            id = R.id.ll_remove;
            LinearLayout llRemove = ViewBindings.findChildViewById(view, id);
            if (llRemove == null) {
                break missingId;
            }

            id = R.id.iv_shelf;
            ImageView ivShelf = ViewBindings.findChildViewById(view, id);
            if (ivShelf == null) {
                break missingId;
            }

            id = R.id.tv_shelf;
            TextView tvShelf = ViewBindings.findChildViewById(view, id);
            if (tvShelf == null) {
                break missingId;
            }

            id = R.id.ll_read;
            LinearLayout llRead = ViewBindings.findChildViewById(view, id);
            if (llRead == null) {
                break missingId;
            }

            id = R.id.tv_read;
            TextView tvRead = ViewBindings.findChildViewById(view, id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.ll_listen;
            LinearLayout llListen = ViewBindings.findChildViewById(view, id);
            if (llListen == null) {
                break missingId;
            }

            id = R.id.tv_listen;
            TextView tvListen = ViewBindings.findChildViewById(view, id);
            if (tvListen == null) {
                break missingId;
            }

            id = R.id.iv_shelf_listen;
            // The listen bar has its own shelf icon and text, separate from iv_shelf and tv_shelf,
            // so both pairs must exist.
            ImageView ivShelfListen = ViewBindings.findChildViewById(view, id);
            if (ivShelfListen == null) {
                break missingId;
            }

            id = R.id.tv_shelf_listen;
            TextView tvShelfListen = ViewBindings.findChildViewById(view, id);
            if (tvShelfListen == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeed. The root itself must be a
            // LinearLayout, or this cast throws.
            return new ActivityBookInfoBinding((LinearLayout) view, ivBack, ivEdit, ivShare, ivCover, tvName, tvAuthor, tvIntro, vMask, flArrow, tvToc, tvOrder, ivTocOrder, llLocate, rvChapterList, llRemove, ivShelf, tvShelf, llRead, tvRead, llListen, tvListen, ivShelfListen, tvShelfListen);
        }
        // Resolves the id to its resource name for the message. For example, a missing iv_cover is
        // reported by its full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
