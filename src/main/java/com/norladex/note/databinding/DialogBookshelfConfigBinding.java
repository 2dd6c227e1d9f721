/*
 * Holds the bookshelf config dialog's root ConstraintLayout, two RadioGroups, a spinner and a
 * switch in final fields with positional names. There is no inflate or bind method; the caller
 * passes the views to the constructor.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.lib.theme.view.ThemeSwitch;

public final class DialogBookshelfConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup firstRadioGroup;

  @NonNull
  public final RadioGroup secondRadioGroup;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final ThemeSwitch switchView;

  /**
   * The layout group fills firstRadioGroup, the sort group fills secondRadioGroup, the group
   * spinner fills spinner and the name switch fills switchView.
   */
  public DialogBookshelfConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutFontAdd, @NonNull LinearLayout audioList,
      @NonNull LinearLayout mdFontAdd, @NonNull RadioGroup bookshelfLayoutGroup,
      @NonNull RadioGroup bookshelfSortGroup, @NonNull AppCompatSpinner bookshelfGroup,
      @NonNull ThemeSwitch bookshelfNameSwitch) {
    this.rootView = rootView;
    this.firstRadioGroup = bookshelfLayoutGroup;
    this.secondRadioGroup = bookshelfSortGroup;
    this.spinner = bookshelfGroup;
    this.switchView = bookshelfNameSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
