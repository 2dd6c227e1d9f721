/*
 * Binds a LinearLayout root to a FastScrollRecyclerView, a SelectActionBar and a TitleBar as final
 * fields set by the constructor.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.ui.widget.SelectActionBar;
import com.norladex.note.ui.widget.TitleBar;
import com.norladex.note.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class ActivityRssSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as FastScrollRecyclerView rather than a plain RecyclerView, so its subtype methods
   * are available without a cast.
   */
  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final SelectActionBar selectActionBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * No lookup or type check happens here; callers pass views that are already resolved.
   */
  public ActivityRssSourceBinding(@NonNull LinearLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull SelectActionBar selectActionBar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectActionBar = selectActionBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
