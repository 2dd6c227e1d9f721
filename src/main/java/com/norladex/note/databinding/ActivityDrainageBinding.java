package com.norladex.note.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Root is a FrameLayout; the four controls form a first and a second pair.
 */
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

    /**
     * Two Button and two TextView arguments alternate with layout arguments; keep the order, since
     * swapping the first and second views of one type still compiles.
     */
    public ActivityDrainageBinding(@NonNull FrameLayout rootView,
                                    @NonNull Button buttonFirst, @NonNull TextView textFirst,
                                    @NonNull FrameLayout frameFirst, @NonNull ShadowLayout shadowSecond,
                                    @NonNull Button buttonSecond, @NonNull TextView textSecond) {
        this.rootView = rootView;
        this.buttonFirst = buttonFirst;
        this.textFirst = textFirst;
        this.buttonSecond = buttonSecond;
        this.textSecond = textSecond;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
