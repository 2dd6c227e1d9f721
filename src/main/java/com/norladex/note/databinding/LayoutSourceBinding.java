package com.norladex.note.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the children of a layout with a FrameLayout root. Unlike LayoutChapterBinding it has no
 * bind method, so callers build it through the constructor.
 */
public final class LayoutSourceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Nothing here checks the arguments, so callers must supply every view non-null.
   */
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
}
