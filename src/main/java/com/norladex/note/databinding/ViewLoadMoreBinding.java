package com.norladex.note.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norladex.note.ui.widget.anima.RotateLoading;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RotateLoading load;

  @NonNull
  public final TextView tvMsg;

  public ViewLoadMoreBinding(@NonNull View rootView, @NonNull RotateLoading load,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.load = load;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root is kept as a plain View with no cast, so any root type works. Only the two children
   * are checked.
   */
  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View view) {
    // id names the lookup in progress, so a break reports the first missing child, checking load
    // before tvMsg.
    int id = 2131297933;
    missingId: {
      RotateLoading load = ViewBindings.findChildViewById(view, 2131297933);
      if (load == null) {
        break missingId;
      }

      id = 2131298400;
      TextView tvMsg = ViewBindings.findChildViewById(view, 2131298400);
      if (tvMsg == null) {
        break missingId;
      }

      return new ViewLoadMoreBinding(view, load, tvMsg);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
