/*
 * Binds the category list and its RefreshLayout for fragment_fenlei_male. inflate builds the
 * layout and bind finds rv_category, then refresh_recycler_view, stopping at the first that is
 * absent and naming it in a NullPointerException. Only bind calls the private constructor.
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
 * The male category page (fragment_fenlei_male).
 */
public final class FragmentFenleiMaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from rv_category rather than recycler_view, so this page's list id differs from the
   * female page's.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RefreshLayout refreshRecyclerView;

  private FragmentFenleiMaleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCategory, @NonNull RefreshLayout refreshRecyclerView) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenleiMaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until the
    // caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenleiMaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fenlei_male, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every child; a missing one throws naming its id. */
  @NonNull
  public static FragmentFenleiMaleBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(view, id);
      if (rvCategory == null) {
        break missingId;
      }
      id = R.id.refresh_recycler_view;
      RefreshLayout refreshRecyclerView = ViewBindings.findChildViewById(view, id);
      if (refreshRecyclerView == null) {
        break missingId;
      }
      return new FragmentFenleiMaleBinding((LinearLayout) view, rvCategory, refreshRecyclerView);
    }
    // Resolves the stored id to its resource name; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
