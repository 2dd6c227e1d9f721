/*
 * Gives typed, non-null handles to a FrameLayout root, the list under it and the text shown in its
 * place, found once so callers skip repeated lookups. Only the static bind builds an instance,
 * from a view already inflated elsewhere; it checks both children and throws rather than return a
 * partial holder.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/**
 * One replace-rule tab (fragment_replace): the rule list and the empty hint.
 */
public final class FragmentReplaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  private FragmentReplaceBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed in must be a FrameLayout, or the cast on the return line throws
   * ClassCastException after both children are found.
   */
  @NonNull
  public static FragmentReplaceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing child.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentReplaceBinding((FrameLayout) rootView, recyclerView, tvEmpty);
    }
    // Reached only by a break. With the list present and the hint absent, id is R.id.tv_empty and
    // the message ends with a name like package:id/tv_empty.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
