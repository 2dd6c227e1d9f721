/*
 * Holds a RelativeLayout root and a FrameLayout, both supplied through the public constructor.
 * getRoot returns the root, and no bind method looks the views up, so callers must pass them in.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewEmptyFindBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  public ViewEmptyFindBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
