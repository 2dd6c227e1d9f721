/*
 * Binds layout dialog_check_source_config: two CheckBoxes and an OK label under a LinearLayout
 * root. inflate builds the tree and calls bind, which looks up the three children in order and
 * throws naming the first absent one. bind then builds the binding, and getRoot returns the
 * private root.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** What a book-source check covers: two options, at least the first. */
public final class DialogCheckSourceConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox primaryCheck;

  @NonNull
  public final CheckBox secondaryCheck;

  @NonNull
  public final TextView tvOk;

  /**
   * Public, so a caller can build the binding from views it already holds; nothing here checks
   * them for null.
   */
  public DialogCheckSourceConfigBinding(@NonNull LinearLayout rootView, @NonNull CheckBox primaryCheck, @NonNull CheckBox secondaryCheck, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.primaryCheck = primaryCheck;
    this.secondaryCheck = secondaryCheck;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckSourceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckSourceConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; a given parent shapes only its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_check_source_config, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static DialogCheckSourceConfigBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure message after the block can name it.
    int id;
    missingId: {
      id = R.id.primary_check;
      // primary_check is looked up first, so when every child is missing, the message names
      // primary_check.
      CheckBox primaryCheck = ViewBindings.findChildViewById(rootView, id);
      if (primaryCheck == null) {
        break missingId;
      }
      id = R.id.secondary_check;
      CheckBox secondaryCheck = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCheck == null) {
        break missingId;
      }
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }
      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogCheckSourceConfigBinding((LinearLayout) rootView, primaryCheck, secondaryCheck, tvOk);
    }
    // Turns the saved id into its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
