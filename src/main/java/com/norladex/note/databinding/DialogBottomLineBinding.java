/*
 * Holds a root FrameLayout and four IndicatorSeekBars under positional field names, set once by
 * the constructor; there is no inflate or bind method.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.ui.widget.seekbar.custom.IndicatorSeekBar;

public final class DialogBottomLineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IndicatorSeekBar firstSeekBar;

  @NonNull
  public final IndicatorSeekBar secondSeekBar;

  @NonNull
  public final IndicatorSeekBar thirdSeekBar;

  @NonNull
  public final IndicatorSeekBar fourthSeekBar;

  /**
   * The parameter order maps bottom to firstSeekBar, right to secondSeekBar, left to thirdSeekBar
   * and top to fourthSeekBar, so callers must pass the bars in that order.
   */
  public DialogBottomLineBinding(@NonNull FrameLayout rootView,
      @NonNull IndicatorSeekBar bottomSeekBar, @NonNull IndicatorSeekBar rightSeekBar,
      @NonNull IndicatorSeekBar leftSeekBar, @NonNull IndicatorSeekBar topSeekBar) {
    this.rootView = rootView;
    firstSeekBar = bottomSeekBar;
    secondSeekBar = rightSeekBar;
    thirdSeekBar = leftSeekBar;
    fourthSeekBar = topSeekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
