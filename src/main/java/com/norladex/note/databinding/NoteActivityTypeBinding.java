/*
 * Binds the category list screen under a LinearLayout root: a back icon, a cancel label, an add
 * label and the RecyclerView of types. After inflate or bind, callers use getRoot as the screen's
 * view and reach each child through its field. bind checks iv_back, tv_cancel_top, tv_add and
 * rv_type in that order and builds the binding only when all four exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norladex.note.R;

/**
 * The category list screen (note_activity_type).
 */
public final class NoteActivityTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCancelTop;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final RecyclerView rvType;

    public NoteActivityTypeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull TextView tvCancelTop,
            @NonNull TextView tvAdd,
            @NonNull RecyclerView rvType) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvCancelTop = tvCancelTop;
        this.tvAdd = tvAdd;
        this.rvType = rvType;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NoteActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoteActivityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps root as the screen's own root; the parent, when given, only supplies layout
        // parameters before the optional addView.
        View root = inflater.inflate(R.layout.note_activity_type, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoteActivityTypeBinding bind(@NonNull View view) {
        // Holds the identifier being looked up, and breaking out leaves it on the first absent
        // child. For example, with tv_add missing, the message names tv_add even if rv_type is
        // also missing.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tv_cancel_top;
            TextView tvCancelTop = ViewBindings.findChildViewById(view, id);
            if (tvCancelTop == null) {
                break missingId;
            }
            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(view, id);
            if (tvAdd == null) {
                break missingId;
            }
            id = R.id.rv_type;
            RecyclerView rvType = ViewBindings.findChildViewById(view, id);
            if (rvType == null) {
                break missingId;
            }
            // Needs the root to be a LinearLayout; another type raises ClassCastException.
            return new NoteActivityTypeBinding((LinearLayout) view, ivBack, tvCancelTop, tvAdd, rvType);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
