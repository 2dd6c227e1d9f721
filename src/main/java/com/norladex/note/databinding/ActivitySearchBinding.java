/*
 * Declares a ViewBinding type that holds no view fields; its getRoot returns null.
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

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final EditText searchInput;
    @NonNull public final ImageView searchIcon;
    @NonNull public final RecyclerView resultList;
    @NonNull public final RecyclerView historyList;
    @NonNull public final TextView emptyText;

    /**
     * Callers must pass views already found in one inflated layout; nothing here checks that they
     * are non-null or related.
     */
    public ActivitySearchBinding(
            @NonNull FrameLayout rootView,
            @NonNull EditText searchInput,
            @NonNull FrameLayout searchBar,
            @NonNull ImageView searchIcon,
            @NonNull LinearLayout searchActions,
            @NonNull RecyclerView resultList,
            @NonNull RecyclerView historyList,
            @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.resultList = resultList;
        this.historyList = historyList;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the same FrameLayout instance given to the constructor, not a copy.
        return rootView;
    }
}
