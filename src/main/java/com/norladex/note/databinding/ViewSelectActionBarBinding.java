/*
 * Gives typed access to the bulk-selection bar's three child views. Either inflate overload loads
 * view_select_action_bar, adds it to the parent only when asked, and passes the root to bind. bind
 * finds each required child by id, in order, and only then builds the binding. The fields are
 * final and set once in the constructor, so a binding always refers to the views it was built
 * from.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** The bulk-selection bar: select all (icon and label) and the main action button. */
public final class ViewSelectActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView btnMainAction;

  public ViewSelectActionBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView selectAllIcon, @NonNull TextView tvSelectAll, @NonNull TextView btnMainAction) {
    this.rootView = rootView;
    this.selectAllIcon = selectAllIcon;
    this.tvSelectAll = tvSelectAll;
    this.btnMainAction = btnMainAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached, and the root's layout attributes have no
    // parent layout to be read against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root. With attach set to true,
    // LayoutInflater would return the parent instead, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.view_select_action_bar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static ViewSelectActionBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still holding the missing child's id. The return
    // inside the block is reached only when all three views are found.
    missingId: {
      id = R.id.select_all_icon;
      ImageView selectAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectAllIcon == null) {
        break missingId;
      }
      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }
      id = R.id.btn_main_action;
      TextView btnMainAction = ViewBindings.findChildViewById(rootView, id);
      if (btnMainAction == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ViewSelectActionBarBinding((LinearLayout) rootView, selectAllIcon, tvSelectAll, btnMainAction);
    }
    // getResourceName turns the numeric id into its "package:type/name" form, so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
