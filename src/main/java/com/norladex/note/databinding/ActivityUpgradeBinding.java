/*
 * Holds the upgrade window's views as final fields, with getRoot returning rootView typed as plain
 * View. Unlike the bindings here that inflate their own layout, it has no inflate or bind. Whoever
 * creates it must find the ten views and pass them to the constructor in order.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The upgrade window (layout activity_upgrade). Built by ui.config.BindingInflater, which looks
 * up each child; the root FrameLayout fills both the root and the rootLayout slot.
 */
public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView size;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView version;

  /**
   * Public so an outside builder can assemble the binding. Nothing here checks the arguments, so
   * the NonNull contract on the fields rests on the caller. start and cancel are the only Buttons;
   * the other six children are TextViews, and two same-typed arguments swapped still compile.
   */
  public ActivityUpgradeBinding(@NonNull FrameLayout rootView, @NonNull Button cancel,
      @NonNull TextView content, @NonNull FrameLayout rootLayout, @NonNull TextView size,
      @NonNull Button start, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView progress, @NonNull TextView version) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.rootLayout = rootLayout;
    this.size = size;
    this.start = start;
    this.time = time;
    this.title = title;
    this.progress = progress;
    this.version = version;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
