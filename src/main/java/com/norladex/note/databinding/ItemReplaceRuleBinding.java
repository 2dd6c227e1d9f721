/*
 * Binds one item_replace_rule row: a selection box, name, kind and pattern texts, an enable switch
 * and a delete icon. The constructor is private, so instances come only from bind, which both
 * inflate overloads call after building the row. bind checks the six children in a fixed order
 * inside a labeled block. If any is absent, it throws with that child's resource name rather than
 * returning a partial binding.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/**
 * One replace-rule row (item_replace_rule).
 */
public final class ItemReplaceRuleBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvPattern;

  @NonNull
  public final SwitchCompat swEnabled;

  @NonNull
  public final ImageView ivDelete;

  private ItemReplaceRuleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect, @NonNull TextView tvName, @NonNull TextView tvKind, @NonNull TextView tvPattern, @NonNull SwitchCompat swEnabled, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvName = tvName;
    this.tvKind = tvKind;
    this.tvPattern = tvPattern;
    this.swEnabled = swEnabled;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the addView below is the only attach, done when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_replace_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplaceRuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing child.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_pattern;
      TextView tvPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvPattern == null) {
        break missingId;
      }

      id = R.id.sw_enabled;
      // findChildViewById is generic, so the assignment fixes the result type as SwitchCompat. A
      // view with this id of another type would fail that cast.
      SwitchCompat swEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swEnabled == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      return new ItemReplaceRuleBinding((LinearLayout) rootView, cbSelect, tvName, tvKind, tvPattern, swEnabled, ivDelete);
    }
    // Reached only through a break. For example, with every child present except iv_delete, id is
    // R.id.iv_delete here.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
