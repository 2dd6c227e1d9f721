/*
 * Wraps a LinearLayout as a ViewBinding whose getRoot returns the first constructor argument; it
 * has no inflate or bind method.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySourceLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivitySourceLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootView1) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
