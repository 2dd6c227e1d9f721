/*
 * Binds the dialog_page_key layout, two required EditText fields etPrev and etNext under a
 * LinearLayout root, reached through inflate or bind.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** The page-turn keys: the key codes for previous and next page. */
public final class DialogPageKeyBinding implements ViewBinding {
  /**
   * Kept private, unlike the children; callers reach the root only through getRoot, which returns
   * it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrev;

  @NonNull
  public final EditText etNext;

  public DialogPageKeyBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrev, @NonNull EditText etNext) {
    this.rootView = rootView;
    this.etPrev = etPrev;
    this.etNext = etNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPageKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPageKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by the addView call below, not by the inflater, so the root is
    // never added twice.
    View root = inflater.inflate(R.layout.dialog_page_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static DialogPageKeyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run etPrev then etNext; id always holds the ID of the lookup that just ran, so the
    // error names whichever one failed first.
    missingId: {
      id = R.id.et_prev;
      EditText etPrev = ViewBindings.findChildViewById(rootView, id);
      if (etPrev == null) {
        break missingId;
      }
      id = R.id.et_next;
      EditText etNext = ViewBindings.findChildViewById(rootView, id);
      if (etNext == null) {
        break missingId;
      }
      // Casting to LinearLayout throws ClassCastException if the layout's root has another type.
      return new DialogPageKeyBinding((LinearLayout) rootView, etPrev, etNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
