/*
 * Bundles a ScrollView root with an ImageView, a LinearLayout and a RecyclerView taken from one
 * inflated layout. It exposes them as final public fields, so the RecyclerView's adapter and the
 * container's children are set through this object. getRoot returns the ScrollView.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PopBottomBacBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView list;

  /**
   * Every argument must come from the same view tree; only four of them are stored.
   */
  public PopBottomBacBinding(@NonNull ScrollView rootView, @NonNull LinearLayout headerBar,
      @NonNull ImageView headerIcon, @NonNull ImageView imageView, @NonNull LinearLayout container,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
