/*
 * Binds the auto-read dialog layout. inflate builds the tree under an optional parent and calls
 * bind, which finds seven required children by ID in array order. bind then passes them, with the
 * root ShadowLayout, to the constructor. One seek bar is exposed under three field names, and the
 * three text labels are kept as firstLabel, secondLabel and thirdLabel.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.norladex.note.R;
import com.norladex.note.ui.widget.seekbar.custom.IndicatorSeekBar;

public final class DialogAutoReadBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final IndicatorSeekBar seekBar;

  /** The same view as seekBar. */
  @NonNull
  public final IndicatorSeekBar speedBar;

  /** The same view as seekBar. */
  @NonNull
  public final IndicatorSeekBar seekAutoRead;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Takes the views in the order bind casts them: close icon, container, bar card, seek bar, then
   * the less, plus and default texts.
   */
  public DialogAutoReadBinding(@NonNull ShadowLayout rootView, @NonNull ImageView iconImage,
      @NonNull LinearLayout linearLayout1, @NonNull ShadowLayout shadowLayout,
      @NonNull IndicatorSeekBar seekBar, @NonNull TextView lessText,
      @NonNull TextView plusText, @NonNull TextView lessMinuteText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.containerLayout = linearLayout1;
    this.seekBar = seekBar;
    this.speedBar = seekBar;
    this.seekAutoRead = seekBar;
    this.firstLabel = lessText;
    this.secondLabel = plusText;
    this.thirdLabel = lessMinuteText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoReadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_auto_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoReadBinding bind(@NonNull View view) {
    // The index in this array decides the position in v: v[3] must be the seek bar and v[4] to
    // v[6] the three labels, matching the casts below.
    int[] ids = {R.id.iv_auto_read_close, R.id.ll_auto_read, R.id.sl_auto_read_bar,
        R.id.seek_auto_read, R.id.tv_auto_read_less, R.id.tv_auto_read_plus,
        R.id.tv_auto_read_default};
    View[] v = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      v[i] = ViewBindings.findChildViewById(view, ids[i]);
      // The first null stops binding with the missing ID's resource name.
      if (v[i] == null) {
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
      }
    }
    return new DialogAutoReadBinding((ShadowLayout) view, (ImageView) v[0], (LinearLayout) v[1],
        (ShadowLayout) v[2], (IndicatorSeekBar) v[3], (TextView) v[4], (TextView) v[5],
        (TextView) v[6]);
  }

}
