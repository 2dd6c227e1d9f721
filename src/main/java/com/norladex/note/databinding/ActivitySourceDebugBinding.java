/*
 * Holds the source-debug screen's root ConstraintLayout, its RecyclerView, its RotateLoading view
 * and its TitleBar in final fields set by the constructor. It has no inflate or bind method, so
 * whoever builds it must look the views up and pass them in.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.ui.widget.TitleBar;
import com.norladex.note.ui.widget.anima.RotateLoading;

public final class ActivitySourceDebugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RotateLoading loadingView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Callers pass every view in the order of the parameter list, with the root first and the title
   * bar last.
   */
  public ActivitySourceDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView titleLayout, @NonNull ConstraintLayout logLayout,
      @NonNull RecyclerView recyclerView, @NonNull RotateLoading loadingView,
      @NonNull TextView textView, @NonNull TextView countText,
      @NonNull TextView errorCopyButton, @NonNull TextView messageText,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
