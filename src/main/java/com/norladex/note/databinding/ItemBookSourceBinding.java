/*
 * Binds one book source row: a LinearLayout root holding a CheckBox and a state TextView. inflate
 * creates it from R.layout.item_book_source and calls bind, which looks up the CheckBox first and
 * the TextView second, then builds the holder. The fields are public and final, so one lookup
 * serves every later access.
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

/** One book source: its name with a selection box, and whether it is enabled. */
public final class ItemBookSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSource;

  @NonNull
  public final TextView tvState;

  public ItemBookSourceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSource, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cbSource = cbSource;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Gives parent to the inflater only for layout params. Attaching is done separately below, so
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_book_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static ItemBookSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_source;
      CheckBox cbSource = ViewBindings.findChildViewById(rootView, id);
      if (cbSource == null) {
        break missingId;
      }
      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }
      // Both children were found here, but the root must still be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemBookSourceBinding((LinearLayout) rootView, cbSource, tvState);
    }
    // If cb_source is absent, id is still R.id.cb_source and tv_state is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
