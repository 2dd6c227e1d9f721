/*
 * Wraps the list footer row, a LinearLayout with no bound children. inflate builds it from
 * R.layout.item_books_list_foot, and bind only casts the root, so there is no lookup and no
 * missing-view exception.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.norladex.note.R;

/**
 * The list-style shelf's footer row (item_books_list_foot).
 */
public final class ItemBooksListFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBooksListFootBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBooksListFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooksListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_books_list_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooksListFootBinding bind(@NonNull View rootView) {
    // Nothing inside the root is checked. A root of another type throws ClassCastException.
    return new ItemBooksListFootBinding((LinearLayout) rootView);
  }
}
