/*
 * Gives callers direct, final references to the views of layout activity_type so that no one
 * repeats findViewById. Either inflate overload builds the tree and passes its root to bind. bind
 * finds each required child by id and hands all of them to the private constructor. Because the
 * constructor is private, inflate and bind are the only ways to get an instance. Every field is
 * set once and never changes.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;
import com.norladex.note.widget.recycler.refresh.RefreshLayout;

/**
 * A category's books with four sort tabs (activity_type).
 */
public final class ActivityTypeBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvXinshu;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvReputation;

  @NonNull
  public final RefreshLayout recyclerView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the NonNull
   * markers on the fields hold.
   */
  private ActivityTypeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnBack, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvHot, @NonNull TextView tvXinshu, @NonNull TextView tvOver, @NonNull TextView tvReputation, @NonNull RefreshLayout recyclerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvHot = tvHot;
    this.tvXinshu = tvXinshu;
    this.tvOver = tvOver;
    this.tvReputation = tvReputation;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; a caller that adds
    // it somewhere later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. When parent is non-null it still supplies layout params for the root, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_type, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every child; a missing one throws naming its id. */
  @NonNull
  public static ActivityTypeBinding bind(@NonNull View view) {
    // Holds the id of the lookup in progress, so that after a break it names exactly the child
    // that was not found.
    int id;
    // A failed lookup jumps out of this block to the throw below; success never reaches the throw
    // because the block ends in a return. For example, if tv_hot is absent, id equals R.id.tv_hot
    // at the break and the message names that resource.
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = ViewBindings.findChildViewById(view, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(view, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(view, id);
      if (tvHot == null) {
        break missingId;
      }
      id = R.id.tv_xinshu;
      TextView tvXinshu = ViewBindings.findChildViewById(view, id);
      if (tvXinshu == null) {
        break missingId;
      }
      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(view, id);
      if (tvOver == null) {
        break missingId;
      }
      id = R.id.tv_reputation;
      TextView tvReputation = ViewBindings.findChildViewById(view, id);
      if (tvReputation == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RefreshLayout recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The root is cast, so a view whose root is not a LinearLayout fails with ClassCastException
      // even when every child is found.
      return new ActivityTypeBinding((LinearLayout) view, btnBack, ivBack, tvTitle, tvHot, tvXinshu, tvOver, tvReputation, recyclerView);
    }
    // getResourceName returns the full package:type/entry name, which makes the message point at
    // the exact layout id.
    String missingName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
