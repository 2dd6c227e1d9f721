/*
 * Holds the views of the reading style dialog as final fields: line and paragraph spacing choices,
 * text size controls with their value, font, page mode and style lists, two switches and a row of
 * text choices. The class has no inflate or bind methods, so whoever builds it passes every view
 * to the constructor, which stores them as given without lookups or null checks. The three btn
 * fields are set from flFont, ivTextSizePlus and ivTextSizeMinus, so each pair is one object, and
 * listeners or state set through either name land on the same view.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.widget.SwitchButton;

/**
 * Views of the reading style dialog, found by the dialog itself. The text size's minus and plus
 * and the font button are also reached as btnThirdAction, btnSecondAction and btnFirstAction.
 */
public final class DialogReadBookStyleBinding implements ViewBinding {
  /**
   * The dialog's outer view, returned by getRoot; it is a different field from root, which is
   * another FrameLayout passed in on its own.
   */
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final FrameLayout flLineSpacingSmall;
  @NonNull
  public final FrameLayout flLineSpacingMedium;
  @NonNull
  public final FrameLayout flLineSpacingLarge;
  @NonNull
  public final FrameLayout flLineSpacingCustom;
  @NonNull
  public final FrameLayout flMaskSetting;
  @NonNull
  public final FrameLayout flParagraphSpacingSmall;
  @NonNull
  public final FrameLayout flParagraphSpacingMedium;
  @NonNull
  public final FrameLayout flParagraphSpacingLarge;
  @NonNull
  public final ImageView ivTextSizeMinus;
  @NonNull
  public final ImageView ivTextSizePlus;
  @NonNull
  public final FrameLayout flFont;
  @NonNull
  public final FrameLayout flSizeExtra;
  /**
   * Not the same field as rootView; the constructor takes it as a separate argument, so the two
   * may hold different views.
   */
  @NonNull
  public final FrameLayout root;
  @NonNull
  public final RecyclerView rvPageMode;
  @NonNull
  public final RecyclerView rvStyle;
  @NonNull
  public final SwitchButton swSetting;
  @NonNull
  public final SwitchButton swVolumeKeyPage;
  @NonNull
  public final TextView tvChoiceThree;
  @NonNull
  public final TextView tvChoiceExtra;
  @NonNull
  public final TextView tvChoiceTwo;
  @NonNull
  public final TextView tvClickAllSame;
  @NonNull
  public final TextView tvLineSpacingSmall;
  @NonNull
  public final TextView tvLineSpacingMedium;
  @NonNull
  public final TextView tvLineSpacingLarge;
  @NonNull
  public final TextView tvChoiceOne;
  @NonNull
  public final TextView tvClickMixed;
  @NonNull
  public final TextView tvParagraphSpacingSmall;
  @NonNull
  public final TextView tvParagraphSpacingMedium;
  @NonNull
  public final TextView tvParagraphSpacingLarge;
  @NonNull
  public final TextView tvChoiceZero;
  @NonNull
  public final TextView tvSettingAction;
  @NonNull
  public final TextView tvTextSize;

  /** The font button. */
  @NonNull
  public final View btnFirstAction;
  /** Text size plus. */
  @NonNull
  public final View btnSecondAction;
  /** Text size minus. */
  @NonNull
  public final View btnThirdAction;

  public DialogReadBookStyleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLineSpacingSmall, @NonNull FrameLayout flLineSpacingMedium,
      @NonNull FrameLayout flLineSpacingLarge, @NonNull FrameLayout flLineSpacingCustom,
      @NonNull FrameLayout flMaskSetting, @NonNull FrameLayout flParagraphSpacingSmall,
      @NonNull FrameLayout flParagraphSpacingMedium, @NonNull FrameLayout flParagraphSpacingLarge,
      @NonNull ImageView ivTextSizeMinus, @NonNull ImageView ivTextSizePlus,
      @NonNull FrameLayout flFont, @NonNull FrameLayout flSizeExtra, @NonNull FrameLayout root,
      @NonNull RecyclerView rvPageMode, @NonNull RecyclerView rvStyle,
      @NonNull SwitchButton swSetting, @NonNull SwitchButton swVolumeKeyPage,
      @NonNull TextView tvChoiceThree, @NonNull TextView tvChoiceExtra,
      @NonNull TextView tvChoiceTwo, @NonNull TextView tvClickAllSame,
      @NonNull TextView tvLineSpacingSmall, @NonNull TextView tvLineSpacingMedium,
      @NonNull TextView tvLineSpacingLarge, @NonNull TextView tvChoiceOne,
      @NonNull TextView tvClickMixed, @NonNull TextView tvParagraphSpacingSmall,
      @NonNull TextView tvParagraphSpacingMedium, @NonNull TextView tvParagraphSpacingLarge,
      @NonNull TextView tvChoiceZero, @NonNull TextView tvSettingAction,
      @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.flLineSpacingSmall = flLineSpacingSmall;
    this.flLineSpacingMedium = flLineSpacingMedium;
    this.flLineSpacingLarge = flLineSpacingLarge;
    this.flLineSpacingCustom = flLineSpacingCustom;
    this.flMaskSetting = flMaskSetting;
    this.flParagraphSpacingSmall = flParagraphSpacingSmall;
    this.flParagraphSpacingMedium = flParagraphSpacingMedium;
    this.flParagraphSpacingLarge = flParagraphSpacingLarge;
    this.ivTextSizeMinus = ivTextSizeMinus;
    this.ivTextSizePlus = ivTextSizePlus;
    this.flFont = flFont;
    this.flSizeExtra = flSizeExtra;
    this.root = root;
    // This class sets no adapter or layout manager on rvPageMode or rvStyle; the caller must set
    // them up before either list can show items.
    this.rvPageMode = rvPageMode;
    this.rvStyle = rvStyle;
    this.swSetting = swSetting;
    this.swVolumeKeyPage = swVolumeKeyPage;
    this.tvChoiceThree = tvChoiceThree;
    this.tvChoiceExtra = tvChoiceExtra;
    this.tvChoiceTwo = tvChoiceTwo;
    this.tvClickAllSame = tvClickAllSame;
    this.tvLineSpacingSmall = tvLineSpacingSmall;
    this.tvLineSpacingMedium = tvLineSpacingMedium;
    this.tvLineSpacingLarge = tvLineSpacingLarge;
    this.tvChoiceOne = tvChoiceOne;
    this.tvClickMixed = tvClickMixed;
    this.tvParagraphSpacingSmall = tvParagraphSpacingSmall;
    this.tvParagraphSpacingMedium = tvParagraphSpacingMedium;
    this.tvParagraphSpacingLarge = tvParagraphSpacingLarge;
    this.tvChoiceZero = tvChoiceZero;
    this.tvSettingAction = tvSettingAction;
    this.tvTextSize = tvTextSize;
    // The aliases are typed as plain View, so code using them can reach View methods such as click
    // listeners but needs a cast for anything specific to FrameLayout or ImageView.
    this.btnFirstAction = flFont;
    this.btnSecondAction = ivTextSizePlus;
    this.btnThirdAction = ivTextSizeMinus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrowed to FrameLayout, so callers get the dialog's outer layout without a cast.
    return rootView;
  }
}
