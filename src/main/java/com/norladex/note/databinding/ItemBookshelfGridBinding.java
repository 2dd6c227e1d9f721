/*
 * Binds one grid shelf cell: a FrameLayout root with an inner LinearLayout, a cover image, a
 * downloading label, a selection image, and name and progress labels. inflate creates the cell
 * from R.layout.item_bookshelf_grid, optionally adds it to parent, then calls bind. bind finds the
 * six children in layout order and builds the holder. Keeping the holder lets each later update
 * read public fields instead of searching the tree again.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/**
 * One book cell of the grid-style shelf (item_bookshelf_grid).
 */
public final class ItemBookshelfGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout flGridParent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView downloadingView;

  @NonNull
  public final ImageView vwGridSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  private ItemBookshelfGridBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout flGridParent, @NonNull ImageView ivCover, @NonNull TextView downloadingView, @NonNull ImageView vwGridSelect, @NonNull TextView tvName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flGridParent = flGridParent;
    this.ivCover = ivCover;
    this.downloadingView = downloadingView;
    this.vwGridSelect = vwGridSelect;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the cell's root tag are ignored, as LayoutInflater
    // does with a null root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent's type without
    // attaching. The add happens below, and only when asked.
    View root = inflater.inflate(R.layout.item_bookshelf_grid, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one throws NullPointerException before bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing child.
    int id;
    // The order is fl_grid_parent, iv_cover, downloading_view, vw_grid_select, tv_name,
    // tv_progress. For example, a cell lacking tv_name but with the first four present breaks with
    // id = R.id.tv_name, and tv_progress is never looked up.
    missingId: {
      id = R.id.fl_grid_parent;
      LinearLayout flGridParent = ViewBindings.findChildViewById(rootView, id);
      if (flGridParent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.downloading_view;
      TextView downloadingView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingView == null) {
        break missingId;
      }

      id = R.id.vw_grid_select;
      ImageView vwGridSelect = ViewBindings.findChildViewById(rootView, id);
      if (vwGridSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // All six children exist here; the root must still be a FrameLayout or this cast throws
      // ClassCastException.
      return new ItemBookshelfGridBinding((FrameLayout) rootView, flGridParent, ivCover, downloadingView, vwGridSelect, tvName, tvProgress);
    }
    // getResourceName turns the int id into a name like package:id/tv_name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
