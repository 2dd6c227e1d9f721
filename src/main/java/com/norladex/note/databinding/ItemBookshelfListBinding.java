/*
 * Binds one list shelf row: a FrameLayout root holding the row's LinearLayout, a selection
 * container with its image, the cover, a downloading label and a plain download state view, the
 * name with an UpdateBadgeView, and author, last, progress, read-to and download-now labels.
 * inflate creates the row from R.layout.item_bookshelf_list, optionally attaches it, and hands it
 * to bind. bind finds all thirteen children in a fixed order and builds the holder. Callers keep
 * the holder and read its public final fields, so the tree is searched once per row.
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
import com.norladex.note.ui.widget.UpdateBadgeView;

/**
 * One book row of the list-style shelf (item_bookshelf_list).
 */
public final class ItemBookshelfListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout flListParent;

  /**
   * selectContainer and vwSelect are both found by searching from the root, so their nesting in
   * the layout does not affect the lookup.
   */
  @NonNull
  public final FrameLayout selectContainer;

  @NonNull
  public final ImageView vwSelect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView downloadingView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View downloadStateView;

  @NonNull
  public final TextView tvName;

  /**
   * A project widget. A layout that puts a different type under R.id.update_badge makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final UpdateBadgeView updateBadge;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReadTo;

  @NonNull
  public final TextView tvDownloadNow;

  private ItemBookshelfListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout flListParent, @NonNull FrameLayout selectContainer, @NonNull ImageView vwSelect, @NonNull ImageView ivCover, @NonNull TextView downloadingView, @NonNull View downloadStateView, @NonNull TextView tvName, @NonNull UpdateBadgeView updateBadge, @NonNull TextView tvAuthor, @NonNull TextView tvLast, @NonNull TextView tvProgress, @NonNull TextView tvReadTo, @NonNull TextView tvDownloadNow) {
    this.rootView = rootView;
    this.flListParent = flListParent;
    this.selectContainer = selectContainer;
    this.vwSelect = vwSelect;
    this.ivCover = ivCover;
    this.downloadingView = downloadingView;
    this.downloadStateView = downloadStateView;
    this.tvName = tvName;
    this.updateBadge = updateBadge;
    this.tvAuthor = tvAuthor;
    this.tvLast = tvLast;
    this.tvProgress = tvProgress;
    this.tvReadTo = tvReadTo;
    this.tvDownloadNow = tvDownloadNow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the row's root tag are ignored, as LayoutInflater
    // does with a null root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attaching waits for the check below, and bind runs
    // after it, so a missing child throws after the row was already added.
    View root = inflater.inflate(R.layout.item_bookshelf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing child.
    int id;
    // Thirteen lookups run in declared order, and the first null breaks out with id set to that
    // child. For example, a row missing update_badge and tv_author breaks at update_badge, reports
    // only it, and never searches for tv_author or any later id.
    missingId: {
      id = R.id.fl_list_parent;
      LinearLayout flListParent = ViewBindings.findChildViewById(rootView, id);
      if (flListParent == null) {
        break missingId;
      }

      id = R.id.select_container;
      FrameLayout selectContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectContainer == null) {
        break missingId;
      }

      id = R.id.vw_select;
      ImageView vwSelect = ViewBindings.findChildViewById(rootView, id);
      if (vwSelect == null) {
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

      id = R.id.download_state_view;
      View downloadStateView = ViewBindings.findChildViewById(rootView, id);
      if (downloadStateView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.update_badge;
      UpdateBadgeView updateBadge = ViewBindings.findChildViewById(rootView, id);
      if (updateBadge == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_read_to;
      TextView tvReadTo = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTo == null) {
        break missingId;
      }

      id = R.id.tv_download_now;
      TextView tvDownloadNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNow == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all children
      // were found.
      return new ItemBookshelfListBinding((FrameLayout) rootView, flListParent, selectContainer, vwSelect, ivCover, downloadingView, downloadStateView, tvName, updateBadge, tvAuthor, tvLast, tvProgress, tvReadTo, tvDownloadNow);
    }
    // Reached only by a break. getResourceName gives a name like package:id/update_badge for the
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
