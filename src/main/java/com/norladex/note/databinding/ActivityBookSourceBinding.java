/*
 * Holds final references to the eight child views of the activity_book_source layout and to its
 * root. The inflate overloads build the tree from that layout and pass the root to bind. bind
 * finds each child by id in a fixed order, stops with a NullPointerException at the first one that
 * is absent, and otherwise builds the binding through the constructor.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** Book source management: a search field over the list of sources and the actions on the selected ones. */
public final class ActivityBookSourceBinding implements ViewBinding {
  /**
   * The root itself, obtained by casting the view given to bind, so that view must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so any view class placed under anchor_view binds without a cast failing.
   */
  @NonNull
  public final View anchorView;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvGroup;

  /**
   * Copies the references without checks, because NonNull is only an annotation. bind calls it
   * only after all eight lookups have succeeded.
   */
  public ActivityBookSourceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etSearch, @NonNull ImageView ivClearSearch, @NonNull RecyclerView recyclerView, @NonNull View anchorView, @NonNull TextView tvEnable, @NonNull TextView tvDisable, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.recyclerView = recyclerView;
    this.anchorView = anchorView;
    this.tvEnable = tvEnable;
    this.tvDisable = tvDisable;
    this.tvGroup = tvGroup;
  }

  /**
   * Returns the LinearLayout root as View, so callers that need the layout type must read rootView
   * instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not the parent.
    // Attaching happens below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static ActivityBookSourceBinding bind(@NonNull View rootView) {
    int id;
    // A failed null check breaks out of this block to the throw, with id still holding the missing
    // view's id. Example: without tv_group, the first seven lookups pass, and the message names
    // tv_group.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.iv_clear_search;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.anchor_view;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }
      id = R.id.tv_enable;
      TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }
      id = R.id.tv_disable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }
      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
      // children were found.
      return new ActivityBookSourceBinding((LinearLayout) rootView, ivBack, etSearch, ivClearSearch, recyclerView, anchorView, tvEnable, tvDisable, tvGroup);
    }
    // getResourceName gives the full package:type/entry form of the id, which the message appends
    // to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
