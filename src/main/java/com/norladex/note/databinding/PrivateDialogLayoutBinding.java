/*
 * Builds a binding for the privacy dialog layout in one of two ways: by inflating
 * R.layout.private_dialog_layout, or from an already inflated view. Both inflate overloads end in
 * bind, which looks up the four required TextViews by id. bind then wraps them with the
 * LinearLayout root. If any child is absent, bind stops at the first missing one and throws,
 * naming that id, so a binding never holds a null view.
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
 * The privacy dialog of the note shell's first start: its text, the policy link and the two
 * answers.
 */
public final class PrivateDialogLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvRefuse;

    @NonNull
    public final TextView tvAgree;

    public PrivateDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvPolicy, @NonNull TextView tvRefuse, @NonNull TextView tvAgree) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvPolicy = tvPolicy;
        this.tvRefuse = tvRefuse;
        this.tvAgree = tvAgree;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps root as the layout's own
        // root, which bind needs. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.private_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivateDialogLayoutBinding bind(@NonNull View view) {
        int id;
        // Each step stores its id before searching, so breaking out on the first missing child
        // leaves id naming that view. For example, if tv_policy is absent, id is R.id.tv_policy
        // when the message is built.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(view, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_policy;
            TextView tvPolicy = ViewBindings.findChildViewById(view, id);
            if (tvPolicy == null) {
                break missingId;
            }
            id = R.id.tv_refuse;
            TextView tvRefuse = ViewBindings.findChildViewById(view, id);
            if (tvRefuse == null) {
                break missingId;
            }
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(view, id);
            if (tvAgree == null) {
                break missingId;
            }
            // Reached only when all four children exist; the cast requires the view passed in to
            // be a LinearLayout, otherwise it throws ClassCastException.
            return new PrivateDialogLayoutBinding((LinearLayout) view, tvContent, tvPolicy, tvRefuse, tvAgree);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // shows a readable name such as the tv_agree entry.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
