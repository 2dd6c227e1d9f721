/*
 * Holds final references to 28 views of the create screen: the LinearLayout root, the title and
 * content fields with a second pair, password and lock controls, four group rows, two lists and
 * four text labels. Its only entry point is the public constructor, so whoever looks up the views
 * must pass all 28, in parameter order. getRoot returns the stored root typed as View.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The create screen (activity_create). Its root is passed twice: as rootView and as llRoot,
 * the dimmed area around the panel.
 */
public final class ActivityCreateBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so whatever code creates this binding must give the create screen a
     * LinearLayout root.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etTitle;

    /**
     * This field and etTitleAlt share their types with etContent and etTitle, so nothing but
     * argument position tells the two pairs apart.
     */
    @NonNull
    public final EditText etContentAlt;

    @NonNull
    public final EditText etTitleAlt;

    @NonNull
    public final EditText etPwdTitle;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final ImageView ivLockIcon;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageView ivAddPwd;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final FrameLayout flText;

    @NonNull
    public final LinearLayout llAlt;

    @NonNull
    public final LinearLayout llExtra;

    @NonNull
    public final LinearLayout llOther;

    @NonNull
    public final LinearLayout llPwd;

    /**
     * The four group rows are all LinearLayouts passed next to each other. Swapping two of them
     * compiles and only shows as the wrong row reacting at run time.
     */
    @NonNull
    public final LinearLayout llGroupFirst;

    @NonNull
    public final LinearLayout llGroupSecond;

    @NonNull
    public final LinearLayout llGroupThird;

    @NonNull
    public final LinearLayout llGroupFourth;

    @NonNull
    public final RecyclerView rvPwd;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final TextView tvLock;

    @NonNull
    public final TextView tvTitleCount;

    @NonNull
    public final TextView tvTitleCountAlt;

    @NonNull
    public final TextView tvPwdTitleCount;

    /**
     * No argument is checked, because NonNull is only an annotation. There are 11 LinearLayout, 5
     * EditText, 5 ImageView, 4 TextView, 2 RecyclerView and 1 FrameLayout parameters. Arguments of
     * the same type given in the wrong order compile without error, so the caller must follow this
     * exact order.
     */
    public ActivityCreateBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etContent,
            @NonNull EditText etTitle,
            @NonNull EditText etContentAlt,
            @NonNull EditText etTitleAlt,
            @NonNull EditText etPwdTitle,
            @NonNull LinearLayout llRoot,
            @NonNull ImageView ivLockIcon,
            @NonNull ImageView ivSave,
            @NonNull LinearLayout llContent,
            @NonNull ImageView ivLock,
            @NonNull ImageView ivAddPwd,
            @NonNull ImageView ivBackground,
            @NonNull FrameLayout flText,
            @NonNull LinearLayout llAlt,
            @NonNull LinearLayout llExtra,
            @NonNull LinearLayout llOther,
            @NonNull LinearLayout llPwd,
            @NonNull LinearLayout llGroupFirst,
            @NonNull LinearLayout llGroupSecond,
            @NonNull LinearLayout llGroupThird,
            @NonNull LinearLayout llGroupFourth,
            @NonNull RecyclerView rvPwd,
            @NonNull RecyclerView rvType,
            @NonNull TextView tvLock,
            @NonNull TextView tvTitleCount,
            @NonNull TextView tvTitleCountAlt,
            @NonNull TextView tvPwdTitleCount) {
        // Each parameter is stored in the field of the same name. Fields are final, so every
        // reference is fixed for the binding's lifetime.
        this.rootView = rootView;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.etContentAlt = etContentAlt;
        this.etTitleAlt = etTitleAlt;
        this.etPwdTitle = etPwdTitle;
        this.llRoot = llRoot;
        this.ivLockIcon = ivLockIcon;
        this.ivSave = ivSave;
        this.llContent = llContent;
        this.ivLock = ivLock;
        this.ivAddPwd = ivAddPwd;
        this.ivBackground = ivBackground;
        this.flText = flText;
        this.llAlt = llAlt;
        this.llExtra = llExtra;
        this.llOther = llOther;
        this.llPwd = llPwd;
        this.llGroupFirst = llGroupFirst;
        this.llGroupSecond = llGroupSecond;
        this.llGroupThird = llGroupThird;
        this.llGroupFourth = llGroupFourth;
        this.rvPwd = rvPwd;
        this.rvType = rvType;
        this.tvLock = tvLock;
        this.tvTitleCount = tvTitleCount;
        this.tvTitleCountAlt = tvTitleCountAlt;
        this.tvPwdTitleCount = tvPwdTitleCount;
    }

    /**
     * Returns the LinearLayout root widened to View, so callers needing the layout type read
     * rootView directly.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
