/*
 * Holds the activity_richang editor views as public final fields: eight ImageView actions, seven
 * LinearLayout bars and menus, a NestedScrollView, three TextViews and the title and content
 * EditTexts. There is no inflate or bind, so a caller must find every view itself and pass all 22
 * to the constructor. Because the fields are final, a binding cannot be repointed to other views
 * after creation.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The daily note editor (activity_richang).
 */
public final class ActivityRichangBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * ivLockToggle, llLockToggle and tvLockToggle share a name stem but are three separate views,
     * and ivLock is a fourth, distinct one.
     */
    @NonNull
    public final ImageView ivLockToggle;

    @NonNull
    public final ImageView ivUndo;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final ImageView ivRedo;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageView ivCapture;

    @NonNull
    public final LinearLayout llBackground;

    /**
     * The bars and menus pair by name: llEditBar with llEditMenu, and llNormalBar with
     * llNormalMenu.
     */
    @NonNull
    public final LinearLayout llEditBar;

    @NonNull
    public final LinearLayout llNormalBar;

    @NonNull
    public final LinearLayout llEditMenu;

    @NonNull
    public final LinearLayout llLockToggle;

    @NonNull
    public final LinearLayout llBackgroundPicker;

    @NonNull
    public final LinearLayout llNormalMenu;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvLockToggle;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    /**
     * The parameters follow field order, and many neighbours share a type (eight ImageViews in a
     * row). Swapping two arguments of the same type still compiles but binds the wrong view, with
     * no error.
     */
    public ActivityRichangBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivLockToggle,
            @NonNull ImageView ivUndo,
            @NonNull ImageView ivDelete,
            @NonNull ImageView ivSave,
            @NonNull ImageView ivRedo,
            @NonNull ImageView ivLock,
            @NonNull ImageView ivCapture,
            @NonNull LinearLayout llBackground,
            @NonNull LinearLayout llEditBar,
            @NonNull LinearLayout llNormalBar,
            @NonNull LinearLayout llEditMenu,
            @NonNull LinearLayout llLockToggle,
            @NonNull LinearLayout llBackgroundPicker,
            @NonNull LinearLayout llNormalMenu,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView tvLockToggle,
            @NonNull EditText etContent,
            @NonNull EditText etTitle,
            @NonNull TextView tvTime,
            @NonNull TextView tvType) {
        // The arguments are stored without null checks, so @NonNull here is only a marker for
        // tools.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivLockToggle = ivLockToggle;
        this.ivUndo = ivUndo;
        this.ivDelete = ivDelete;
        this.ivSave = ivSave;
        this.ivRedo = ivRedo;
        this.ivLock = ivLock;
        this.ivCapture = ivCapture;
        this.llBackground = llBackground;
        this.llEditBar = llEditBar;
        this.llNormalBar = llNormalBar;
        this.llEditMenu = llEditMenu;
        this.llLockToggle = llLockToggle;
        this.llBackgroundPicker = llBackgroundPicker;
        this.llNormalMenu = llNormalMenu;
        this.scrollView = scrollView;
        this.tvLockToggle = tvLockToggle;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    /**
     * The FrameLayout root is returned typed as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
