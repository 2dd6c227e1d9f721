/*
 * Builds the more-settings binding from activity_setting_more: a back icon, four keep-light
 * TextViews and five SwitchCompat toggles. inflate inflates without attaching, adds the root to
 * parent only on request and hands it to bind. bind looks up the ten children in declaration order
 * and calls the constructor only when all exist. The constructor is public, so a binding can also
 * be built directly from views, without bind's checks.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** More reading settings: how long the screen stays lit, and the reading switches. */
public final class ActivitySettingMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The four keep-light options are separate TextViews with no group between them. Nothing in this
   * binding makes them behave as a single choice.
   */
  @NonNull
  public final TextView tvKeepLightDefault;

  @NonNull
  public final TextView tvKeepLight300;

  @NonNull
  public final TextView tvKeepLight600;

  @NonNull
  public final TextView tvKeepLightAlways;

  /**
   * The five switches from here down are SwitchCompat, so each carries its own checked state, and
   * bind finds each by its own sw_ id.
   */
  @NonNull
  public final SwitchCompat swEInkMode;

  @NonNull
  public final SwitchCompat swVolumeKeyPage;

  @NonNull
  public final SwitchCompat swClickAction;

  @NonNull
  public final SwitchCompat swHideStatusBar;

  @NonNull
  public final SwitchCompat swSelectText;

  public ActivitySettingMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvKeepLightDefault, @NonNull TextView tvKeepLight300, @NonNull TextView tvKeepLight600, @NonNull TextView tvKeepLightAlways, @NonNull SwitchCompat swEInkMode, @NonNull SwitchCompat swVolumeKeyPage, @NonNull SwitchCompat swClickAction, @NonNull SwitchCompat swHideStatusBar, @NonNull SwitchCompat swSelectText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvKeepLightDefault = tvKeepLightDefault;
    this.tvKeepLight300 = tvKeepLight300;
    this.tvKeepLight600 = tvKeepLight600;
    this.tvKeepLightAlways = tvKeepLightAlways;
    this.swEInkMode = swEInkMode;
    this.swVolumeKeyPage = swVolumeKeyPage;
    this.swClickAction = swClickAction;
    this.swHideStatusBar = swHideStatusBar;
    this.swSelectText = swSelectText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with false lets the root take LayoutParams for that parent without
    // attaching it. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_setting_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static ActivitySettingMoreBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if sw_click_action is missing, the seven
    // lookups up to it run, the seventh breaks, and the message names sw_click_action.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tv_keep_light_default;
      TextView tvKeepLightDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepLightDefault == null) {
        break missingId;
      }
      id = R.id.tv_keep_light_300;
      TextView tvKeepLight300 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepLight300 == null) {
        break missingId;
      }
      id = R.id.tv_keep_light_600;
      TextView tvKeepLight600 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepLight600 == null) {
        break missingId;
      }
      id = R.id.tv_keep_light_always;
      TextView tvKeepLightAlways = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepLightAlways == null) {
        break missingId;
      }
      id = R.id.sw_e_ink_mode;
      // Assigning the generic result casts it, so a view with this id that is not a SwitchCompat
      // throws ClassCastException, not the missing-view error.
      SwitchCompat swEInkMode = ViewBindings.findChildViewById(rootView, id);
      if (swEInkMode == null) {
        break missingId;
      }
      id = R.id.sw_volume_key_page;
      SwitchCompat swVolumeKeyPage = ViewBindings.findChildViewById(rootView, id);
      if (swVolumeKeyPage == null) {
        break missingId;
      }
      id = R.id.sw_click_action;
      SwitchCompat swClickAction = ViewBindings.findChildViewById(rootView, id);
      if (swClickAction == null) {
        break missingId;
      }
      id = R.id.sw_hide_status_bar;
      SwitchCompat swHideStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (swHideStatusBar == null) {
        break missingId;
      }
      id = R.id.sw_select_text;
      SwitchCompat swSelectText = ViewBindings.findChildViewById(rootView, id);
      if (swSelectText == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivitySettingMoreBinding((LinearLayout) rootView, ivBack, tvKeepLightDefault, tvKeepLight300, tvKeepLight600, tvKeepLightAlways, swEInkMode, swVolumeKeyPage, swClickAction, swHideStatusBar, swSelectText);
    }
    // This local String reuses the label's name, which is legal because labels live in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
