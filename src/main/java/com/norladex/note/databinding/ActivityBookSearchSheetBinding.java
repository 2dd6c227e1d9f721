/*
 * Holds final references to the 23 child views of the activity_book_search_sheet layout and to its
 * root, so callers can reach them without repeated lookups. Either inflate overload builds the
 * view tree from that layout and passes its root to bind. bind looks up each child by id in a
 * fixed order and gives the found views, plus the root cast to LinearLayout, to the constructor.
 * bind stops at the first id it cannot find and throws, so every binding it returns has all fields
 * filled.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;
import com.norladex.note.ui.widget.anima.RefreshProgressBar;

/**
 * The search sheet: the input row; the default panel (history, hot words, popular authors) and the
 * source-set panel (select all, close, the source list) in one scroll view; the results panel with its progress bar, empty text and
 * stop button.
 */
public final class ActivityBookSearchSheetBinding implements ViewBinding {
    /**
     * The layout's root itself, not a lookup result: bind casts the view it was given, so this is
     * the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivEdit;

    /**
     * bind assigns the found view to this type, so a view of another class under et_search makes
     * bind throw ClassCastException, not NullPointerException.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final LinearLayout llDefault;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RecyclerView rvHistoryKey;

    @NonNull
    public final RecyclerView rvHot;

    @NonNull
    public final RecyclerView rvRenqi;

    @NonNull
    public final LinearLayout llSourceSet;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final ImageView ivAll;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llResult;

    /**
     * A project widget class rather than a platform one, so the layout must declare
     * refresh_progress_bar with this class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final RefreshProgressBar refreshProgressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Declared as TextView, so any TextView subclass placed under fb_stop in the layout binds here
     * too.
     */
    @NonNull
    public final TextView fbStop;

    /**
     * Stores the given views without checking them, because NonNull annotations are not enforced
     * at run time. bind calls this only after every lookup has returned a view, but a direct
     * caller must pass real views itself.
     */
    public ActivityBookSearchSheetBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivEdit,
            @NonNull EditText etSearch,
            @NonNull ImageView ivClear,
            @NonNull ImageView ivSearch,
            @NonNull TextView tvSure,
            @NonNull NestedScrollView nsv,
            @NonNull LinearLayout llDefault,
            @NonNull LinearLayout llSelect,
            @NonNull ImageView ivDelete,
            @NonNull RecyclerView rvHistoryKey,
            @NonNull RecyclerView rvHot,
            @NonNull RecyclerView rvRenqi,
            @NonNull LinearLayout llSourceSet,
            @NonNull LinearLayout llAll,
            @NonNull RecyclerView rvSearch,
            @NonNull ImageView ivAll,
            @NonNull TextView tvAll,
            @NonNull ImageView ivClose,
            @NonNull LinearLayout llResult,
            @NonNull RefreshProgressBar refreshProgressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView tvEmpty,
            @NonNull TextView fbStop) {
        this.rootView = rootView;
        this.ivEdit = ivEdit;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.tvSure = tvSure;
        this.nsv = nsv;
        this.llDefault = llDefault;
        this.llSelect = llSelect;
        this.ivDelete = ivDelete;
        this.rvHistoryKey = rvHistoryKey;
        this.rvHot = rvHot;
        this.rvRenqi = rvRenqi;
        this.llSourceSet = llSourceSet;
        this.llAll = llAll;
        this.rvSearch = rvSearch;
        this.ivAll = ivAll;
        this.tvAll = tvAll;
        this.ivClose = ivClose;
        this.llResult = llResult;
        this.refreshProgressBar = refreshProgressBar;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        this.fbStop = fbStop;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
     * root's layout type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater creates the root without layout params from a parent
     * and leaves it detached.
     */
    @NonNull
    public static ActivityBookSearchSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is used to create the root's layout params. attachToParent true needs a
     * non-null parent, because parent.addView would otherwise throw NullPointerException.
     */
    @NonNull
    public static ActivityBookSearchSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false so the inflater returns the layout's root rather than
        // the parent, since bind must receive the root.
        View root = inflater.inflate(R.layout.activity_book_search_sheet, parent, false);
        if (attachToParent) {
            // Attaching here after inflation adds the new root to the parent, as attaching through
            // the inflater would, while root keeps pointing at the new view.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first child that is missing. */
    @NonNull
    public static ActivityBookSearchSheetBinding bind(@NonNull View view) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        // Labeled block: a failed lookup breaks out past the return to the throw below, and the
        // method returns only when all 23 lookups succeed. Example: if tv_sure is absent, the
        // first four lookups succeed, id becomes R.id.tv_sure, the null check breaks, and the
        // message names tv_sure.
        missingId: {
            id = R.id.iv_edit;
            // findChildViewById returns null when no descendant of view has this id; its generic
            // result is cast to ImageView at this assignment.
            ImageView ivEdit = ViewBindings.findChildViewById(view, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(view, id);
            if (etSearch == null) {
                break missingId;
            }

            // Lookups follow the constructor's parameter order. When several views are missing,
            // this order decides which one the message reports, because only the first is named.
            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(view, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(view, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(view, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(view, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.ll_default;
            LinearLayout llDefault = ViewBindings.findChildViewById(view, id);
            if (llDefault == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = ViewBindings.findChildViewById(view, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(view, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.rv_history_key;
            RecyclerView rvHistoryKey = ViewBindings.findChildViewById(view, id);
            if (rvHistoryKey == null) {
                break missingId;
            }

            id = R.id.rv_hot;
            RecyclerView rvHot = ViewBindings.findChildViewById(view, id);
            if (rvHot == null) {
                break missingId;
            }

            id = R.id.rv_renqi;
            RecyclerView rvRenqi = ViewBindings.findChildViewById(view, id);
            if (rvRenqi == null) {
                break missingId;
            }

            id = R.id.ll_source_set;
            LinearLayout llSourceSet = ViewBindings.findChildViewById(view, id);
            if (llSourceSet == null) {
                break missingId;
            }

            id = R.id.ll_all;
            LinearLayout llAll = ViewBindings.findChildViewById(view, id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.rv_search;
            RecyclerView rvSearch = ViewBindings.findChildViewById(view, id);
            if (rvSearch == null) {
                break missingId;
            }

            id = R.id.iv_all;
            ImageView ivAll = ViewBindings.findChildViewById(view, id);
            if (ivAll == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(view, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_result;
            LinearLayout llResult = ViewBindings.findChildViewById(view, id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.refresh_progress_bar;
            RefreshProgressBar refreshProgressBar = ViewBindings.findChildViewById(view, id);
            if (refreshProgressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(view, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.fb_stop;
            TextView fbStop = ViewBindings.findChildViewById(view, id);
            if (fbStop == null) {
                break missingId;
            }

            // The root is cast, not looked up, so view must itself be a LinearLayout. Otherwise
            // this throws ClassCastException even when every child was found.
            return new ActivityBookSearchSheetBinding((LinearLayout) view, ivEdit, etSearch, ivClear, ivSearch, tvSure, nsv, llDefault, llSelect, ivDelete, rvHistoryKey, rvHot, rvRenqi, llSourceSet, llAll, rvSearch, ivAll, tvAll, ivClose, llResult, refreshProgressBar, recyclerView, tvEmpty, fbStop);
        }
        // Reached only through a break, so id is set. getResourceName returns the full
        // package:type/entry name, which tells apart ids with the same entry name in different
        // packages.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
