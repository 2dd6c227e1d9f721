/*
 * Keeps a LinearLayout root, a RecyclerView and a TextView as final fields set through the public
 * constructor.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.ui.widget.TitleBar;

public final class ActivityRuleSubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Note the argument order: the TitleBar sits between the RecyclerView and the TextView, so
   * callers must pass views in that order.
   */
  public ActivityRuleSubBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
