/*
 * Binds the note shell splash layout, note_activity_welcome. The inflate overloads load the layout
 * and may add it to a parent, then pass its root to bind. bind looks up the one required child,
 * welcome_layout, and throws with the child's resource name when it is absent. The result wraps
 * the root frame and that layout, both public and final.
 */
package com.norladex.note.databinding.note;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norladex.note.R;

/**
 * The note shell's splash (note_activity_welcome); the reader's splash has its own binding
 * of this name in com.norladex.note.databinding.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout welcomeLayout;

    public ActivityWelcomeBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout welcomeLayout) {
        this.rootView = rootView;
        this.welcomeLayout = welcomeLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves the view unattached and without parent-derived layout parameters.
     */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so the returned view is the layout's root and not the
        // parent. Adding it by hand afterwards keeps bind working on the right view.
        View root = inflater.inflate(R.layout.note_activity_welcome, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        int id;
        // Breaking out of the labeled block skips the return and leaves id naming the missing
        // child for the message below.
        missingId: {
            id = R.id.welcome_layout;
            LinearLayout welcomeLayout = ViewBindings.findChildViewById(view, id);
            if (welcomeLayout == null) {
                break missingId;
            }
            // This throws ClassCastException unless the layout's top view is a FrameLayout.
            return new ActivityWelcomeBinding((FrameLayout) view, welcomeLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
