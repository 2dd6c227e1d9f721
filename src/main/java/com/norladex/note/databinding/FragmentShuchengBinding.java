/*
 * Inflates or binds the featured page and keeps typed references to its top bar, pull-to-refresh
 * container, banner with its title and four indicator views, and three lists, two of them next to
 * a change label. The inflate overloads build the view tree and hand it to bind, which looks up
 * each child once and returns the holder. Callers then read the public fields instead of searching
 * the tree again. The LinearLayout root is exposed through getRoot for the caller to attach or
 * return.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The featured page (fragment_shucheng).
 */
public final class FragmentShuchengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bannerTitle;

  /**
   * The four indicators are declared as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final View indicator4;

  @NonNull
  public final RecyclerView rvHaoWen;

  @NonNull
  public final TextView tvFemaleChange;

  @NonNull
  public final RecyclerView rvFemale;

  @NonNull
  public final TextView tvMaleChange;

  @NonNull
  public final RecyclerView rvMale;

  private FragmentShuchengBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull Banner banner, @NonNull TextView bannerTitle, @NonNull View indicator1, @NonNull View indicator2, @NonNull View indicator3, @NonNull View indicator4, @NonNull RecyclerView rvHaoWen, @NonNull TextView tvFemaleChange, @NonNull RecyclerView rvFemale, @NonNull TextView tvMaleChange, @NonNull RecyclerView rvMale) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.refreshLayout = refreshLayout;
    this.banner = banner;
    this.bannerTitle = bannerTitle;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.rvHaoWen = rvHaoWen;
    this.tvFemaleChange = tvFemaleChange;
    this.rvFemale = rvFemale;
    this.tvMaleChange = tvMaleChange;
    this.rvMale = rvMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout_ attributes on the root tag are ignored, as LayoutInflater does
   * with a null root, and nothing is attached.
   */
  @NonNull
  public static FragmentShuchengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShuchengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent's type without
    // adding the root. The add, if any, happens one step later.
    View root = inflater.inflate(R.layout.fragment_shucheng, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /** Looks up every child; a missing one throws naming its id. */
  @NonNull
  public static FragmentShuchengBinding bind(@NonNull View view) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the child that failed. For
    // example, if banner is missing, topLayout and refreshLayout are found first, id is
    // R.id.banner, the later ten children are never searched, and the message ends with a name
    // like package:id/banner.
    missingId: {
      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(view, id);
      if (topLayout == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(view, id);
      if (banner == null) {
        break missingId;
      }
      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(view, id);
      if (bannerTitle == null) {
        break missingId;
      }
      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(view, id);
      if (indicator1 == null) {
        break missingId;
      }
      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(view, id);
      if (indicator2 == null) {
        break missingId;
      }
      id = R.id.indicator3;
      View indicator3 = ViewBindings.findChildViewById(view, id);
      if (indicator3 == null) {
        break missingId;
      }
      id = R.id.indicator4;
      View indicator4 = ViewBindings.findChildViewById(view, id);
      if (indicator4 == null) {
        break missingId;
      }
      id = R.id.rv_hao_wen;
      RecyclerView rvHaoWen = ViewBindings.findChildViewById(view, id);
      if (rvHaoWen == null) {
        break missingId;
      }
      id = R.id.tv_female_change;
      TextView tvFemaleChange = ViewBindings.findChildViewById(view, id);
      if (tvFemaleChange == null) {
        break missingId;
      }
      id = R.id.rv_female;
      RecyclerView rvFemale = ViewBindings.findChildViewById(view, id);
      if (rvFemale == null) {
        break missingId;
      }
      id = R.id.tv_male_change;
      TextView tvMaleChange = ViewBindings.findChildViewById(view, id);
      if (tvMaleChange == null) {
        break missingId;
      }
      id = R.id.rv_male;
      RecyclerView rvMale = ViewBindings.findChildViewById(view, id);
      if (rvMale == null) {
        break missingId;
      }
      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all thirteen children were found.
      return new FragmentShuchengBinding((LinearLayout) view, topLayout, refreshLayout, banner, bannerTitle, indicator1, indicator2, indicator3, indicator4, rvHaoWen, tvFemaleChange, rvFemale, tvMaleChange, rvMale);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
