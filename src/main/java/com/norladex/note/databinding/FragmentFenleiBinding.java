/*
 * Binds the category tab: two groups of views, each a LinearLayout, a TextView and a plain View,
 * plus a ViewPager. inflate creates fragment_fenlei and bind finds the seven children in
 * declaration order, throwing a NullPointerException with the resource name of the first one
 * absent. The constructor is private, so bind is the only source of instances.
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
 * The category tab (fragment_fenlei).
 */
public final class FragmentFenleiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNeizhi;

  @NonNull
  public final TextView tvNeizhi;

  /**
   * Typed as a plain View, so a view of any class under v_neizhi satisfies the lookup; the same
   * holds for vDaoru.
   */
  @NonNull
  public final View vNeizhi;

  @NonNull
  public final LinearLayout llDaoru;

  @NonNull
  public final TextView tvDaoru;

  @NonNull
  public final View vDaoru;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: instances come only from bind, which has null-checked each argument.
   */
  private FragmentFenleiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNeizhi, @NonNull TextView tvNeizhi, @NonNull View vNeizhi, @NonNull LinearLayout llDaoru, @NonNull TextView tvDaoru, @NonNull View vDaoru, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llNeizhi = llNeizhi;
    this.tvNeizhi = tvNeizhi;
    this.vNeizhi = vNeizhi;
    this.llDaoru = llDaoru;
    this.tvDaoru = tvDaoru;
    this.vDaoru = vDaoru;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenleiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenleiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is created detached and joins parent only when attachToParent is true; passing
    // parent still lets its layout params shape the root.
    View root = inflater.inflate(R.layout.fragment_fenlei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every child; a missing one throws naming its id. */
  @NonNull
  public static FragmentFenleiBinding bind(@NonNull View view) {
    // id tracks the lookup in progress; e.g. if v_daoru is absent, the first five lookups succeed
    // and the message names v_daoru, not view_pager.
    int id;
    missingId: {
      id = R.id.ll_neizhi;
      LinearLayout llNeizhi = ViewBindings.findChildViewById(view, id);
      if (llNeizhi == null) {
        break missingId;
      }
      id = R.id.tv_neizhi;
      TextView tvNeizhi = ViewBindings.findChildViewById(view, id);
      if (tvNeizhi == null) {
        break missingId;
      }
      id = R.id.v_neizhi;
      View vNeizhi = ViewBindings.findChildViewById(view, id);
      if (vNeizhi == null) {
        break missingId;
      }
      id = R.id.ll_daoru;
      LinearLayout llDaoru = ViewBindings.findChildViewById(view, id);
      if (llDaoru == null) {
        break missingId;
      }
      id = R.id.tv_daoru;
      TextView tvDaoru = ViewBindings.findChildViewById(view, id);
      if (tvDaoru == null) {
        break missingId;
      }
      id = R.id.v_daoru;
      View vDaoru = ViewBindings.findChildViewById(view, id);
      if (vDaoru == null) {
        break missingId;
      }
      id = R.id.view_pager;
      // The generic return of findChildViewById is assigned to ViewPager directly; a view of
      // another class under view_pager throws ClassCastException here instead of returning null.
      ViewPager viewPager = ViewBindings.findChildViewById(view, id);
      if (viewPager == null) {
        break missingId;
      }
      return new FragmentFenleiBinding((LinearLayout) view, llNeizhi, tvNeizhi, vNeizhi, llDaoru, tvDaoru, vDaoru, viewPager);
    }
    String missingName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
