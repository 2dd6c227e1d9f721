/*
 * Inflates activity_drainage and binds its views. inflate inflates the layout without attaching
 * it, adds the root to a parent only when asked, and passes the root to bind. bind checks seven
 * child IDs in order inside a labeled block and breaks out on the first miss, so the throw that
 * follows can name it. When all seven exist, it builds the binding with the root cast to
 * FrameLayout.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.norladex.note.R;

public final class ActivityDrainageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final TextView textSecond;

    /** The notice's text. */
    @NonNull
    public final TextView content;

    /**
     * Expects views already found under the same root, as bind supplies them.
     */
    public ActivityDrainageBinding(@NonNull FrameLayout rootView,
                                    @NonNull Button buttonFirst, @NonNull TextView textFirst,
                                    @NonNull FrameLayout frameFirst, @NonNull ShadowLayout shadowSecond,
                                    @NonNull Button buttonSecond, @NonNull TextView textSecond,
                                    @NonNull TextView content) {
        this.rootView = rootView;
        this.buttonFirst = buttonFirst;
        this.textFirst = textFirst;
        this.buttonSecond = buttonSecond;
        this.textSecond = textSecond;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrainageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so attachToParent is false and the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrainageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attach is false, so the returned view is the layout root itself, which bind needs; with
        // true, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.activity_drainage, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws a NullPointerException naming the first required child that is missing. */
    @NonNull
    public static ActivityDrainageBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup, so the throw after the block can report which view
        // was absent.
        int id;
        missingId: {
            id = R.id.button_first;
            Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
            if (buttonFirst == null) {
                break missingId;
            }
            id = R.id.text_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }
            id = R.id.frame_first;
            FrameLayout frameFirst = ViewBindings.findChildViewById(rootView, id);
            if (frameFirst == null) {
                break missingId;
            }
            // shadow_second must resolve to a ShadowLayout; if it is missing, bind breaks out just
            // as it does for the views that become fields.
            id = R.id.shadow_second;
            ShadowLayout shadowSecond = ViewBindings.findChildViewById(rootView, id);
            if (shadowSecond == null) {
                break missingId;
            }
            id = R.id.button_second;
            Button buttonSecond = ViewBindings.findChildViewById(rootView, id);
            if (buttonSecond == null) {
                break missingId;
            }
            id = R.id.text_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, so a root of any other type throws
            // ClassCastException after all seven lookups pass.
            return new ActivityDrainageBinding((FrameLayout) rootView, buttonFirst, textFirst, frameFirst,
                    shadowSecond, buttonSecond, textSecond, content);
        }
        // Reached only through a break. The resource name goes into the exception message, e.g.
        // one ending in id/content when content is the only missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
