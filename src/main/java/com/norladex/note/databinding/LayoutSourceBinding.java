/*
 * Binds the source screen layout. bind looks up eleven required children by id in one pass over an
 * array and throws a NullPointerException naming the first one that is missing. It then casts each
 * child by its position into the constructor.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norladex.note.R;

public final class LayoutSourceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * The fl_source_progress child, index 1 in bind's id array.
   */
  @NonNull
  public final FrameLayout firstFrameLayout;

  /**
   * The fl_source_list child, index 2 in bind's id array.
   */
  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The v_source_line child, held as a plain View; it is not the view passed to bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  public LayoutSourceBinding(@NonNull FrameLayout rootView, @NonNull EditText editText,
      @NonNull FrameLayout firstFrameLayout, @NonNull FrameLayout secondFrameLayout,
      @NonNull FrameLayout thirdFrameLayout, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout firstLinearLayout,
      @NonNull LinearLayout secondLinearLayout, @NonNull LinearLayout thirdLinearLayout,
      @NonNull View view, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.editText = editText;
    this.firstFrameLayout = firstFrameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSourceBinding bind(@NonNull View view) {
    // Order matters: each position must match the cast applied at the same index in the
    // constructor call; for example, index 5 is pb_source and is cast to ProgressBar.
    int[] ids = {R.id.et_source_search, R.id.fl_source_progress, R.id.fl_source_list,
        R.id.fl_source_bottom, R.id.iv_source_refresh, R.id.pb_source, R.id.ll_source_top,
        R.id.ll_source_search, R.id.ll_source_bottom, R.id.v_source_line, R.id.vp_source};
    View[] v = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      v[i] = ViewBindings.findChildViewById(view, ids[i]);
      if (v[i] == null) {
        // Stops at the first null, so later ids are not searched and the message names only that
        // one.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
      }
    }
    // The root itself must be a FrameLayout, and a child whose type differs from its cast throws
    // ClassCastException here.
    return new LayoutSourceBinding((FrameLayout) view, (EditText) v[0], (FrameLayout) v[1],
        (FrameLayout) v[2], (FrameLayout) v[3], (ImageView) v[4], (ProgressBar) v[5],
        (LinearLayout) v[6], (LinearLayout) v[7], (LinearLayout) v[8], v[9], (ViewPager) v[10]);
  }
}
