/*
 * Binds the list and the RefreshLayout of the fragment_fenlei_female page. inflate builds the
 * layout and bind finds recycler_view and then refresh_recycler_view, throwing a
 * NullPointerException at the first one absent. The private constructor means instances come only
 * from bind.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;
import com.norladex.note.widget.recycler.refresh.RefreshLayout;

/**
 * The female category page (fragment_fenlei_female).
 */
public final class FragmentFenleiFemaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as RefreshLayout from com.norladex.note.widget.recycler.refresh; the view under
   * refresh_recycler_view must be of that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final RefreshLayout refreshRecyclerView;

  private FragmentFenleiFemaleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull RefreshLayout refreshRecyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenleiFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenleiFemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding by hand leaves attachment to attachToParent; true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_fenlei_female, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every child; a missing one throws naming its id. */
  @NonNull
  public static FragmentFenleiFemaleBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.refresh_recycler_view;
      RefreshLayout refreshRecyclerView = ViewBindings.findChildViewById(view, id);
      if (refreshRecyclerView == null) {
        break missingId;
      }
      // Reached only when both lookups found a view; the root cast requires a LinearLayout.
      return new FragmentFenleiFemaleBinding((LinearLayout) view, recyclerView, refreshRecyclerView);
    }
    String missingName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
