package com.norladex.note.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.ui.book.read.page.ContentTextView;
import com.norladex.note.ui.widget.BatteryView;

/**
 * Holds the page views under a ConstraintLayout root. The fields have ordinal names, so match them
 * to the layout by constructor position.
 */
public final class ViewBookPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentTextView contentTextView;

  @NonNull
  public final ConstraintLayout firstConstraintLayout;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final BatteryView firstBatteryView;

  @NonNull
  public final BatteryView secondBatteryView;

  @NonNull
  public final BatteryView thirdBatteryView;

  @NonNull
  public final BatteryView fourthBatteryView;

  @NonNull
  public final BatteryView fifthBatteryView;

  @NonNull
  public final BatteryView sixthBatteryView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final ConstraintLayout thirdConstraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View thirdView;

  /**
   * Arguments map one to one onto fields in the same order. Swapping two of the six BatteryView
   * arguments still compiles, because the types match, but binds the wrong views.
   */
  public ViewBookPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentTextView contentTextView, @NonNull ConstraintLayout firstConstraintLayout,
      @NonNull ConstraintLayout secondConstraintLayout, @NonNull BatteryView firstBatteryView,
      @NonNull BatteryView secondBatteryView, @NonNull BatteryView thirdBatteryView,
      @NonNull BatteryView fourthBatteryView, @NonNull BatteryView fifthBatteryView,
      @NonNull BatteryView sixthBatteryView, @NonNull View firstView, @NonNull View secondView,
      @NonNull ConstraintLayout thirdConstraintLayout, @NonNull FrameLayout frameLayout,
      @NonNull View thirdView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.firstConstraintLayout = firstConstraintLayout;
    this.secondConstraintLayout = secondConstraintLayout;
    this.firstBatteryView = firstBatteryView;
    this.secondBatteryView = secondBatteryView;
    this.thirdBatteryView = thirdBatteryView;
    this.fourthBatteryView = fourthBatteryView;
    this.fifthBatteryView = fifthBatteryView;
    this.sixthBatteryView = sixthBatteryView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdConstraintLayout = thirdConstraintLayout;
    this.frameLayout = frameLayout;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
