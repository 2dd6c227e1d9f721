package com.norladex.note.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.norladex.note.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * The root is a ShadowLayout. The generic field names differ from the constructor parameter names.
 */
public final class DialogAutoReadBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  public DialogAutoReadBinding(@NonNull ShadowLayout rootView, @NonNull ImageView iconImage,
      @NonNull LinearLayout linearLayout1, @NonNull ShadowLayout shadowLayout,
      @NonNull IndicatorSeekBar seekBar, @NonNull TextView lessText,
      @NonNull TextView plusText, @NonNull TextView lessMinuteText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    // containerLayout holds linearLayout1, and the ShadowLayout argument gets no field.
    this.containerLayout = linearLayout1;
    this.seekBar = seekBar;
    // The labels map by position: firstLabel is lessText, secondLabel is plusText and thirdLabel
    // is lessMinuteText. Reordering the arguments silently swaps which TextView each field holds.
    this.firstLabel = lessText;
    this.secondLabel = plusText;
    this.thirdLabel = lessMinuteText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
