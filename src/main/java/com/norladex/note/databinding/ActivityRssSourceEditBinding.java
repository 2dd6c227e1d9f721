/*
 * Holds a LinearLayout root, four ThemeCheckBox views and a RecyclerView as final fields, filled
 * only by the public constructor since there is no inflate or bind.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.lib.theme.view.ThemeCheckBox;
import com.norladex.note.ui.widget.TitleBar;

public final class ActivityRssSourceEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox checkBoxFirst;

  @NonNull
  public final ThemeCheckBox checkBoxSecond;

  @NonNull
  public final ThemeCheckBox checkBoxThird;

  @NonNull
  public final ThemeCheckBox checkBoxFourth;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The four checkboxes are kept in argument order, checkBoxFirst through checkBoxFourth, so
   * swapping two arguments swaps which field refers to which view.
   */
  public ActivityRssSourceEditBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox checkBoxFirst, @NonNull ThemeCheckBox checkBoxSecond,
      @NonNull ThemeCheckBox checkBoxThird, @NonNull ThemeCheckBox checkBoxFourth,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.checkBoxFourth = checkBoxFourth;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root given to the constructor.
    return rootView;
  }
}
