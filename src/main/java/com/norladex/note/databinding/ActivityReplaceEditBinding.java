/*
 * Inflates the replace-rule editor layout and returns its views as one binding: the back icon,
 * title, save button, name, pattern and replacement fields, regex checkbox and replacement row.
 * Both inflate overloads end in bind, and bind calls the private constructor only after every
 * required child has been found. As a result, no binding exists with a missing view.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/**
 * The replace-rule editor (activity_replace_edit).
 */
public final class ActivityReplaceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPattern;

  @NonNull
  public final CheckBox cbRegex;

  @NonNull
  public final LinearLayout llReplacement;

  @NonNull
  public final EditText etReplacement;

  private ActivityReplaceEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvSave, @NonNull EditText etName, @NonNull EditText etPattern, @NonNull CheckBox cbRegex, @NonNull LinearLayout llReplacement, @NonNull EditText etReplacement) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSave = tvSave;
    this.etName = etName;
    this.etPattern = etPattern;
    this.cbRegex = cbRegex;
    this.llReplacement = llReplacement;
    this.etReplacement = etReplacement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root, and its XML layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root LayoutParams for that parent type without
    // attaching it; the addView below does the attaching. If attachToParent is true and parent is
    // null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_replace_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing child.
    int id;
    // Each step stores the id, looks it up under rootView and leaves the block on null. Lookups
    // run in field order, so if both et_name and cb_regex are missing, the error names et_name.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pattern;
      EditText etPattern = ViewBindings.findChildViewById(rootView, id);
      if (etPattern == null) {
        break missingId;
      }

      id = R.id.cb_regex;
      CheckBox cbRegex = ViewBindings.findChildViewById(rootView, id);
      if (cbRegex == null) {
        break missingId;
      }

      id = R.id.ll_replacement;
      LinearLayout llReplacement = ViewBindings.findChildViewById(rootView, id);
      if (llReplacement == null) {
        break missingId;
      }

      id = R.id.et_replacement;
      EditText etReplacement = ViewBindings.findChildViewById(rootView, id);
      if (etReplacement == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another type throws
      // ClassCastException here even when every child was found.
      return new ActivityReplaceEditBinding((LinearLayout) rootView, ivBack, tvTitle, tvSave, etName, etPattern, cbRegex, llReplacement, etReplacement);
    }
    // This is reached only through a break. getResourceName turns the int id into its full
    // resource name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
