/*
 * Groups the account note editor's views as final fields. These are the back, lock, undo, redo,
 * save, delete and share icons, the edit and normal top and bottom bars, and the background
 * container and picker. They also include the title field, the time, type and lock labels, the
 * scroll view, and the list rvPwd with its add row llAddPwd. The class has no inflate or bind: the
 * caller finds every child and passes it to the public constructor, and getRoot hands back
 * rootView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The account note editor (activity_zhanghao): the daily editor's views less the content
 * field, plus the account rows and their add row.
 */
public final class ActivityZhanghaoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLockIcon;

    @NonNull
    public final ImageView ivUndo;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final ImageView ivRedo;

    @NonNull
    public final ImageView ivLockState;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llBackground;

    @NonNull
    public final LinearLayout llEditBottom;

    @NonNull
    public final LinearLayout llNormalBottom;

    @NonNull
    public final LinearLayout llEditTop;

    @NonNull
    public final LinearLayout llLock;

    @NonNull
    public final LinearLayout llAddPwd;

    @NonNull
    public final LinearLayout llBackgroundPicker;

    @NonNull
    public final LinearLayout llNormalTop;

    /**
     * rvPwd is a plain RecyclerView; it shows no rows until the caller gives it a layout manager
     * and an adapter.
     */
    @NonNull
    public final RecyclerView rvPwd;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvLock;

    /**
     * etTitle is the only editable field in this binding; tvTime, tvType and tvLock are
     * display-only TextViews.
     */
    @NonNull
    public final EditText etTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    /**
     * The 23 parameters are positional: eight ImageViews come in a row, then eight LinearLayouts.
     * Swapping two of the same type compiles without complaint but wires the wrong view, so each
     * call must follow this exact order.
     */
    public ActivityZhanghaoBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivLockIcon,
            @NonNull ImageView ivUndo,
            @NonNull ImageView ivDelete,
            @NonNull ImageView ivSave,
            @NonNull ImageView ivRedo,
            @NonNull ImageView ivLockState,
            @NonNull ImageView ivShare,
            @NonNull LinearLayout llBackground,
            @NonNull LinearLayout llEditBottom,
            @NonNull LinearLayout llNormalBottom,
            @NonNull LinearLayout llEditTop,
            @NonNull LinearLayout llLock,
            @NonNull LinearLayout llAddPwd,
            @NonNull LinearLayout llBackgroundPicker,
            @NonNull LinearLayout llNormalTop,
            @NonNull RecyclerView rvPwd,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView tvLock,
            @NonNull EditText etTitle,
            @NonNull TextView tvTime,
            @NonNull TextView tvType) {
        // Each assignment mirrors its parameter one to one. All fields are final, so a binding
        // cannot be re-pointed at other views after construction.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivLockIcon = ivLockIcon;
        this.ivUndo = ivUndo;
        this.ivDelete = ivDelete;
        this.ivSave = ivSave;
        this.ivRedo = ivRedo;
        this.ivLockState = ivLockState;
        this.ivShare = ivShare;
        this.llBackground = llBackground;
        this.llEditBottom = llEditBottom;
        this.llNormalBottom = llNormalBottom;
        this.llEditTop = llEditTop;
        this.llLock = llLock;
        this.llAddPwd = llAddPwd;
        this.llBackgroundPicker = llBackgroundPicker;
        this.llNormalTop = llNormalTop;
        this.rvPwd = rvPwd;
        this.scrollView = scrollView;
        this.tvLock = tvLock;
        this.etTitle = etTitle;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
