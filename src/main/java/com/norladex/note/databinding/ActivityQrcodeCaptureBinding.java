/*
 * Inflates activity_qrcode_capture and checks that its fl_q_code_border and title_bar children
 * exist, failing with the resource name of the first missing ID. The resulting binding exposes
 * only the LinearLayout root.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norladex.note.R;

import com.norladex.note.ui.widget.TitleBar;

public final class ActivityQrcodeCaptureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Callers reach the border frame and the title bar through getRoot, since the binding keeps only
   * rootView.
   */
  public ActivityQrcodeCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flQCodeBorder, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind receives the layout root; attaching is then done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qrcode_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static ActivityQrcodeCaptureBinding bind(@NonNull View rootView) {
    // Labeled-block pattern: each miss breaks out with id still naming the failed lookup, e.g.
    // title_bar when only the border frame exists.
    int id;
    missingId: {
      id = R.id.fl_q_code_border;
      FrameLayout flQCodeBorder = ViewBindings.findChildViewById(rootView, id);
      if (flQCodeBorder == null) {
        break missingId;
      }
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws.
      return new ActivityQrcodeCaptureBinding((LinearLayout) rootView, flQCodeBorder, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
