/*
 * Holds final references to the close button, the pager and four dot views of the activity_help
 * layout, plus its FrameLayout root. The inflate overloads build that layout and pass its root to
 * bind. bind finds the six children in order, throws at the first missing one, and otherwise
 * builds the binding.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.norladex.note.R;

/** The help pager with its four page dots and a close button. */
public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Plain View, so the dots can be any view class in the layout without breaking bind's cast.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  /**
   * Stores the references unchecked. bind only calls it once all six lookups have returned views.
   */
  public ActivityHelpBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull ViewPager viewPager, @NonNull View dot1, @NonNull View dot2, @NonNull View dot3, @NonNull View dot4) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.viewPager = viewPager;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false so the inflater returns the new root rather than the parent. The
    // later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the missing child's id. Example: with dot3 absent, the close button,
    // pager, dot1 and dot2 are found, and the message names dot3.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }
      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }
      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }
      id = R.id.dot4;
      View dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException after every child
      // was found.
      return new ActivityHelpBinding((FrameLayout) rootView, ivClose, viewPager, dot1, dot2, dot3, dot4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
