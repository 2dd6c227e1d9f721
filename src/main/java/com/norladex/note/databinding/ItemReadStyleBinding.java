/*
 * Stores the views of one reading style cell. All of them are passed to the public constructor
 * without any lookup or check, and getRoot returns the outer FrameLayout.
 */
package com.norladex.note.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.widget.NiceImageView;

/** One reading style cell: the frame, the tick and the background swatch. */
public final class ItemReadStyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  /**
   * Held separately from rootView. Nothing here requires the two to be different views.
   */
  @NonNull
  public final FrameLayout flStyleItem;
  @NonNull
  public final AppCompatImageView ivDui;
  @NonNull
  public final NiceImageView ivBg;

  public ItemReadStyleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flStyleItem,
      @NonNull AppCompatImageView ivDui, @NonNull NiceImageView ivBg) {
    this.rootView = rootView;
    this.flStyleItem = flStyleItem;
    this.ivDui = ivDui;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
