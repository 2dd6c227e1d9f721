/*
 * Holds a ScrollView root and three TextViews named for reset, cancel and save actions. Callers
 * attach their click listeners through these fields. getRoot returns the ScrollView for display
 * inside a dialog or parent.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopBottomChangeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView saveButton;

  /**
   * Views must be passed in this exact parameter order; swapping the three TextViews would
   * silently rewire the actions.
   */
  public PopBottomChangeBinding(@NonNull ScrollView rootView, @NonNull LinearLayout headerBar,
      @NonNull ImageView headerIcon, @NonNull TextView resetButton,
      @NonNull TextView cancelButton, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
