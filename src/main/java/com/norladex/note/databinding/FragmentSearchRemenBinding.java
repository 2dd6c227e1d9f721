/*
 * Keeps a FrameLayout root and its single list in public final fields. With no inflate or bind of
 * its own, it depends on the caller to find both views and hand them to the public constructor,
 * which stores them unchecked.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The search side list (fragment_search_remen): one list under a FrameLayout. */
public final class FragmentSearchRemenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentSearchRemenBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
