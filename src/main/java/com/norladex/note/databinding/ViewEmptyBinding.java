/*
 * Wraps a FrameLayout root that is also exposed as flEmpty. bind casts the given view once and
 * stores it in both fields without looking up any child.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The empty-shelf view (view_empty), a FrameLayout included under its own id; flEmpty is the root.
 */
public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  /**
   * Private, so bind is the only way to build one.
   */
  private ViewEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEmpty) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    return new ViewEmptyBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
