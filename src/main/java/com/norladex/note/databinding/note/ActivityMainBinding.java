/*
 * Holds references to the note shell home screen's views: a container, three header icons, several
 * option and selection rows, an empty-state row, two lists and four text actions. The binding only
 * stores views it is given. It has no inflate or bind, so whoever constructs it must have already
 * found every view. The class is final, and each field is public and final, so a caller reads the
 * views directly and cannot swap them after construction.
 */
package com.norladex.note.databinding.note;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The note shell's home screen (note_activity_main); the reader's home screen has its own
 * binding of this name in com.norladex.note.databinding.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * This is public, unlike a plain view-binding root, so callers can get the FrameLayout type
     * directly. getRoot returns only View.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivSelectMode;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final LinearLayout llOptions;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llSelectBar;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rvNotes;

    @NonNull
    public final RecyclerView rvTop;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvLock;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvClose;

    public ActivityMainBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer,
            @NonNull ImageView ivSelectMode,
            @NonNull ImageView ivSearch,
            @NonNull ImageView ivAdd,
            @NonNull LinearLayout llOptions,
            @NonNull LinearLayout llDelete,
            @NonNull LinearLayout llSelectBar,
            @NonNull LinearLayout llEmpty,
            @NonNull RecyclerView rvNotes,
            @NonNull RecyclerView rvTop,
            @NonNull TextView tvCancel,
            @NonNull TextView tvLock,
            @NonNull TextView tvDelete,
            @NonNull TextView tvClose) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivSelectMode = ivSelectMode;
        this.ivSearch = ivSearch;
        this.ivAdd = ivAdd;
        this.llOptions = llOptions;
        this.llDelete = llDelete;
        this.llSelectBar = llSelectBar;
        this.llEmpty = llEmpty;
        this.rvNotes = rvNotes;
        this.rvTop = rvTop;
        this.tvCancel = tvCancel;
        this.tvLock = tvLock;
        this.tvDelete = tvDelete;
        this.tvClose = tvClose;
    }

    /**
     * The return type is widened to View. A caller needing the FrameLayout uses rootView, which is
     * the same object.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
