/*
 * Binds the no-network view. bind casts the root to RelativeLayout and requires a tv_msg child,
 * throwing a NullPointerException that names tv_msg when it is absent.
 */
package com.norladex.note.databinding;

import com.norladex.note.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNoNetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewNoNetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoNetBinding bind(@NonNull View view) {
    // A root that is not a RelativeLayout throws ClassCastException here, before the tv_msg
    // lookup.
    RelativeLayout frameLayout = (RelativeLayout) view;
    TextView tvMsg = ViewBindings.findChildViewById(view, R.id.tv_msg);
    if (tvMsg == null) {
      String resourceName = view.getResources().getResourceName(R.id.tv_msg);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root fills both the rootView and relativeLayout arguments.
    return new ViewNoNetBinding(frameLayout, frameLayout, tvMsg);
  }
}
