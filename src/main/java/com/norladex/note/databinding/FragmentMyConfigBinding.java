/*
 * Binds the rows of the fragment_my_config page: a ScrollView root with sixteen bound descendants,
 * fourteen of them LinearLayouts and two ImageViews. inflate builds the layout and passes its root
 * to bind, which looks up those children in declaration order and stops at the first absent one
 * with a NullPointerException naming it. Here the root is a ScrollView, so bind casts to
 * ScrollView and getRoot returns it typed as View.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** The "my" page: one row per action, and the day and night icons. */
public final class FragmentMyConfigBinding implements ViewBinding {
  /**
   * Public and typed ScrollView, so callers can use ScrollView methods directly; getRoot exposes
   * it only as View.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llBookSource;

  @NonNull
  public final LinearLayout llReplaceRule;

  @NonNull
  public final LinearLayout llBackup;

  @NonNull
  public final LinearLayout llImport;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUpgrade;

  /**
   * ivDay and ivNight are separate fields found by their own ids, so code reaches them without
   * searching inside llDay or llNight.
   */
  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final LinearLayout llNight;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final LinearLayout llAiConfig;

  @NonNull
  public final LinearLayout llModelConfig;

  @NonNull
  public final LinearLayout llReceipt;

  @NonNull
  public final LinearLayout llSync;

  /**
   * Stores its seventeen arguments as given; only bind checks them for null.
   */
  public FragmentMyConfigBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llSetting, @NonNull LinearLayout llBookSource, @NonNull LinearLayout llReplaceRule, @NonNull LinearLayout llBackup, @NonNull LinearLayout llImport, @NonNull LinearLayout llClearCache, @NonNull LinearLayout llShare, @NonNull LinearLayout llUpgrade, @NonNull LinearLayout llDay, @NonNull ImageView ivDay, @NonNull LinearLayout llNight, @NonNull ImageView ivNight, @NonNull LinearLayout llAiConfig, @NonNull LinearLayout llModelConfig, @NonNull LinearLayout llReceipt, @NonNull LinearLayout llSync) {
    this.rootView = rootView;
    this.llSetting = llSetting;
    this.llBookSource = llBookSource;
    this.llReplaceRule = llReplaceRule;
    this.llBackup = llBackup;
    this.llImport = llImport;
    this.llClearCache = llClearCache;
    this.llShare = llShare;
    this.llUpgrade = llUpgrade;
    this.llDay = llDay;
    this.ivDay = ivDay;
    this.llNight = llNight;
    this.ivNight = ivNight;
    this.llAiConfig = llAiConfig;
    this.llModelConfig = llModelConfig;
    this.llReceipt = llReceipt;
    this.llSync = llSync;
  }

  /**
   * Declared to return View though the field is a ScrollView; callers needing ScrollView methods
   * read rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets its layout params apply to the ScrollView root, while attaching happens
    // only below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static FragmentMyConfigBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the sixteen lookups; if, say, ll_ai_config is absent, the
    // first twelve succeed and the message names ll_ai_config.
    int id;
    missingId: {
      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }
      id = R.id.ll_book_source;
      LinearLayout llBookSource = ViewBindings.findChildViewById(rootView, id);
      if (llBookSource == null) {
        break missingId;
      }
      id = R.id.ll_replace_rule;
      LinearLayout llReplaceRule = ViewBindings.findChildViewById(rootView, id);
      if (llReplaceRule == null) {
        break missingId;
      }
      id = R.id.ll_backup;
      LinearLayout llBackup = ViewBindings.findChildViewById(rootView, id);
      if (llBackup == null) {
        break missingId;
      }
      id = R.id.ll_import;
      LinearLayout llImport = ViewBindings.findChildViewById(rootView, id);
      if (llImport == null) {
        break missingId;
      }
      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }
      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }
      id = R.id.ll_upgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }
      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }
      id = R.id.iv_day;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }
      id = R.id.ll_night;
      LinearLayout llNight = ViewBindings.findChildViewById(rootView, id);
      if (llNight == null) {
        break missingId;
      }
      id = R.id.iv_night;
      ImageView ivNight = ViewBindings.findChildViewById(rootView, id);
      if (ivNight == null) {
        break missingId;
      }
      id = R.id.ll_ai_config;
      LinearLayout llAiConfig = ViewBindings.findChildViewById(rootView, id);
      if (llAiConfig == null) {
        break missingId;
      }
      id = R.id.ll_model_config;
      LinearLayout llModelConfig = ViewBindings.findChildViewById(rootView, id);
      if (llModelConfig == null) {
        break missingId;
      }
      id = R.id.ll_receipt;
      LinearLayout llReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llReceipt == null) {
        break missingId;
      }
      id = R.id.ll_sync;
      LinearLayout llSync = ViewBindings.findChildViewById(rootView, id);
      if (llSync == null) {
        break missingId;
      }
      // Arguments must follow the constructor's order; all but two are LinearLayout, so a swapped
      // pair would compile yet bind the wrong rows. The cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new FragmentMyConfigBinding((ScrollView) rootView, llSetting, llBookSource, llReplaceRule, llBackup, llImport, llClearCache, llShare, llUpgrade, llDay, ivDay, llNight, ivNight, llAiConfig, llModelConfig, llReceipt, llSync);
    }
    // getResourceName turns the stored id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
