/*
 * Binds the translucent screen layout, a root ConstraintLayout holding one RotateLoading view.
 * inflate both inflates the tree with no parent and checks for the loading view in one step; there
 * is no separate bind method.
 */
package com.norladex.note.databinding;

import com.norladex.note.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norladex.note.ui.widget.anima.RotateLoading;

public final class ActivityTranslucenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RotateLoading loadingView;

  public ActivityTranslucenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RotateLoading loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslucenceBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_translucence, null, false);
    int id;
    // id is set before the lookup, so a break out of this block leaves it naming the missing view
    // for the exception below.
    missingId: {
      id = R.id.loading_view;
      RotateLoading loadingView = ViewBindings.findChildViewById(root, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new ActivityTranslucenceBinding((ConstraintLayout) root, loadingView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
