/*
 * Wraps the subcategory layout: a FrameLayout root holding one RefreshLayout. It is reached either
 * by inflate, which creates the tree and passes it to bind, or by bind alone on an existing view.
 * Callers read the public field and attach or return getRoot.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;
import com.norladex.note.widget.recycler.refresh.RefreshLayout;

/**
 * One sort of a category's books (fragment_subcategory).
 */
public final class FragmentSubcategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Named recyclerView and bound from R.id.recycler_view, yet typed as the project's
   * RefreshLayout, so callers get that widget's methods.
   */
  @NonNull
  public final RefreshLayout recyclerView;

  private FragmentSubcategoryBinding(@NonNull FrameLayout rootView, @NonNull RefreshLayout recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it on the next lines when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every child; a missing one throws naming its id. */
  @NonNull
  public static FragmentSubcategoryBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RefreshLayout recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new FragmentSubcategoryBinding((FrameLayout) view, recyclerView);
    }
    // Only a missing refresh layout lands here, since it is the sole lookup. id then names
    // R.id.recycler_view.
    String missingName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
