/*
 * Binds the subcategory ranking layout: a LinearLayout root with four TextViews and a ViewPager.
 * inflate builds the tree from R.layout.fragment_subcategory_rank, optionally adds it to a parent,
 * then hands it to bind. bind finds the five children in a fixed order and stores them in a holder
 * that callers read through public fields. Instances share no state; each call makes a fresh
 * holder.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.norladex.note.R;

/**
 * A category's rankings (fragment_subcategory_rank).
 */
public final class FragmentSubcategoryRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReputation;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSubcategoryRankBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReputation, @NonNull TextView tvHot, @NonNull TextView tvOver, @NonNull TextView tvNew, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tvReputation = tvReputation;
    this.tvHot = tvHot;
    this.tvOver = tvOver;
    this.tvNew = tvNew;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root tag are dropped, as LayoutInflater does with a
   * null root.
   */
  @NonNull
  public static FragmentSubcategoryRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcategoryRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subcategory_rank, parent, false);
    // An attach request with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every child; a missing one throws naming its id. */
  @NonNull
  public static FragmentSubcategoryRankBinding bind(@NonNull View view) {
    int id;
    // Lookups go tv_reputation, tv_hot, tv_over, tv_new, view_pager. The first null breaks out
    // with id set to that child, so if tv_over and view_pager are both missing, only tv_over is
    // reported.
    missingId: {
      id = R.id.tv_reputation;
      TextView tvReputation = ViewBindings.findChildViewById(view, id);
      if (tvReputation == null) {
        break missingId;
      }
      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(view, id);
      if (tvHot == null) {
        break missingId;
      }
      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(view, id);
      if (tvOver == null) {
        break missingId;
      }
      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(view, id);
      if (tvNew == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(view, id);
      if (viewPager == null) {
        break missingId;
      }
      return new FragmentSubcategoryRankBinding((LinearLayout) view, tvReputation, tvHot, tvOver, tvNew, viewPager);
    }
    String missingName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
