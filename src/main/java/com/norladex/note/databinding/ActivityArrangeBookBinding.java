/*
 * Groups a LinearLayout root with a RecyclerView, a SelectActionBar and a TitleBar, so callers
 * reach them as fields instead of looking them up by ID.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.ui.widget.SelectActionBar;
import com.norladex.note.ui.widget.TitleBar;

public final class ActivityArrangeBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SelectActionBar selectActionBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * With no inflate or bind method present, instances come only from this constructor, and its
   * arguments must be views that are already resolved.
   */
  public ActivityArrangeBookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SelectActionBar selectActionBar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectActionBar = selectActionBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
