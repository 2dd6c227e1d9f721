/*
 * Binds the dialog_read_light layout: a FrameLayout root with minimum and maximum brightness
 * labels around an IndicatorSeekBar, a follow-system image and label, a trigger image and a
 * FrameLayout named flMaskLight. inflate builds the tree and calls bind, which looks up the seven
 * children in declaration order and throws for the first one absent. Each lookup checks and throws
 * inline through the missing helper instead of using a labeled block.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;
import com.norladex.note.ui.widget.seekbar.custom.IndicatorSeekBar;

/** Views of layout dialog_read_light, looked up once. */
public final class DialogReadLightBinding implements ViewBinding {
  /**
   * Public here, so callers can use the root field directly as well as through getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvMinBrightness;

  @NonNull
  public final IndicatorSeekBar skbScreenLight;

  @NonNull
  public final TextView tvMaxBrightness;

  @NonNull
  public final ImageView ivFollowSystem;

  @NonNull
  public final TextView tvFollowSystem;

  @NonNull
  public final ImageView ivTriggerLight;

  @NonNull
  public final FrameLayout flMaskLight;

  public DialogReadLightBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMinBrightness, @NonNull IndicatorSeekBar skbScreenLight, @NonNull TextView tvMaxBrightness, @NonNull ImageView ivFollowSystem, @NonNull TextView tvFollowSystem, @NonNull ImageView ivTriggerLight, @NonNull FrameLayout flMaskLight) {
    this.rootView = rootView;
    this.tvMinBrightness = tvMinBrightness;
    this.skbScreenLight = skbScreenLight;
    this.tvMaxBrightness = tvMaxBrightness;
    this.ivFollowSystem = ivFollowSystem;
    this.tvFollowSystem = tvFollowSystem;
    this.ivTriggerLight = ivTriggerLight;
    this.flMaskLight = flMaskLight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadLightBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadLightBinding bind(@NonNull View view) {
    // Order matters only for the error: with both tv_min_brightness and skb_screen_light absent,
    // the first check throws and the message names tv_min_brightness.
    TextView tvMinBrightness = ViewBindings.findChildViewById(view, R.id.tv_min_brightness);
    if (tvMinBrightness == null) throw missing(view, R.id.tv_min_brightness);
    IndicatorSeekBar skbScreenLight = ViewBindings.findChildViewById(view, R.id.skb_screen_light);
    if (skbScreenLight == null) throw missing(view, R.id.skb_screen_light);
    TextView tvMaxBrightness = ViewBindings.findChildViewById(view, R.id.tv_max_brightness);
    if (tvMaxBrightness == null) throw missing(view, R.id.tv_max_brightness);
    ImageView ivFollowSystem = ViewBindings.findChildViewById(view, R.id.iv_follow_system);
    if (ivFollowSystem == null) throw missing(view, R.id.iv_follow_system);
    TextView tvFollowSystem = ViewBindings.findChildViewById(view, R.id.tv_follow_system);
    if (tvFollowSystem == null) throw missing(view, R.id.tv_follow_system);
    ImageView ivTriggerLight = ViewBindings.findChildViewById(view, R.id.iv_trigger_light);
    if (ivTriggerLight == null) throw missing(view, R.id.iv_trigger_light);
    FrameLayout flMaskLight = ViewBindings.findChildViewById(view, R.id.fl_mask_light);
    if (flMaskLight == null) throw missing(view, R.id.fl_mask_light);
    // The cast throws ClassCastException when the layout's root is not a FrameLayout; by then all
    // seven children have been found.
    return new DialogReadLightBinding((FrameLayout) view, tvMinBrightness, skbScreenLight, tvMaxBrightness, ivFollowSystem, tvFollowSystem, ivTriggerLight, flMaskLight);
  }

  /**
   * Returns rather than throws, so each call site reads as a throw statement and the compiler sees
   * that path of bind end there.
   */
  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}

