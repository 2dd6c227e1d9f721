package com.norladex.note.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.ui.widget.TitleBar;
import com.norladex.note.ui.widget.anima.RefreshProgressBar;
import com.norladex.note.ui.widget.recycler.scroller.FastScrollRecyclerView;

/**
 * Caches references to the views of one inflated layout so callers can skip repeated findViewById
 * lookups. Every field is final and is set once in the constructor.
 */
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
    // Arguments are stored as given, so the caller must pass each view in parameter order. Both
    // AppCompatImageView parameters share a type, so swapping them would still compile.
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

}
