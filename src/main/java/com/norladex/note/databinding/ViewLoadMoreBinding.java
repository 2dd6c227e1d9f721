/*
 * Binds a load-more row. bind finds the loading_view and tv_load_msg children in that order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.norladex.note.databinding;

import com.norladex.note.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norladex.note.ui.widget.anima.RotateLoading;

public final class ViewLoadMoreBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts a root of any type without a cast.
   */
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

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View view) {
    // Preset to the first id so a missing loading_view is reported by name; it moves to
    // tv_load_msg before the second lookup.
    int id = R.id.loading_view;
    missingId: {
      RotateLoading load = ViewBindings.findChildViewById(view, R.id.loading_view);
      if (load == null) {
        break missingId;
      }

      id = R.id.tv_load_msg;
      TextView tvMsg = ViewBindings.findChildViewById(view, R.id.tv_load_msg);
      if (tvMsg == null) {
        break missingId;
      }

      return new ViewLoadMoreBinding(view, load, tvMsg);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
