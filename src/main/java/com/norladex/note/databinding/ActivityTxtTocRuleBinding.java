/*
 * Holds the TXT table-of-contents rule screen's root LinearLayout, its fast-scroll list and its
 * SelectActionBar, each set once by the constructor. It has no inflate or bind method, so callers
 * supply the views.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.ui.widget.SelectActionBar;
import com.norladex.note.ui.widget.TitleBar;
import com.norladex.note.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class ActivityTxtTocRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final SelectActionBar selectActionBar;

  /**
   * Arguments follow the parameter order: root, list, action bar, then title bar.
   */
  public ActivityTxtTocRuleBinding(@NonNull LinearLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull SelectActionBar selectActionBar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectActionBar = selectActionBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
