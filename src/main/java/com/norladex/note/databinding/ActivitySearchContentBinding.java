/*
 * Binds the search-content screen layout. inflate builds the view tree with no parent and hands it
 * to bind, which looks up seven required children by ID and wraps them, with the root
 * ConstraintLayout, in a ViewBinding. The constructor fills each final field once, so a binding
 * always points at the views of one inflated tree.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

import com.norladex.note.ui.widget.TitleBar;
import com.norladex.note.ui.widget.anima.RefreshProgressBar;
import com.norladex.note.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class ActivitySearchContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView emptyText;

  public ActivitySearchContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leftImage, @NonNull AppCompatImageView rightImage,
      @NonNull LinearLayout contentLayout, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull RefreshProgressBar refreshProgressBar, @NonNull TitleBar titleBar,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the root gets no parent layout
    // params and the caller must add it to a container itself.
    return bind(inflater.inflate(R.layout.activity_search_content, null, false));
  }

  @NonNull
  public static ActivitySearchContentBinding bind(@NonNull View view) {
    // The order of these IDs fixes the index each view takes in v, and the casts below read them
    // back by that index: v[0] is the top image and v[6] the empty text.
    int[] ids = {R.id.iv_search_content_top, R.id.iv_search_content_bottom,
        R.id.ll_search_base_info, R.id.recycler_view, R.id.refresh_progress_bar, R.id.title_bar,
        R.id.tv_empty};
    View[] v = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      v[i] = ViewBindings.findChildViewById(view, ids[i]);
      // The first missing ID stops the loop with a NullPointerException that names the resource,
      // so later IDs are not checked.
      if (v[i] == null) {
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
      }
    }
    // The root itself is cast to ConstraintLayout, so bind fails with ClassCastException if given
    // a view of another type.
    return new ActivitySearchContentBinding((ConstraintLayout) view, (AppCompatImageView) v[0],
        (AppCompatImageView) v[1], (LinearLayout) v[2], (FastScrollRecyclerView) v[3],
        (RefreshProgressBar) v[4], (TitleBar) v[5], (TextView) v[6]);
  }

}
