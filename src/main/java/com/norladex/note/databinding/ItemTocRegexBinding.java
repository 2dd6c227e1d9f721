/*
 * Binds one item_toc_regex row, holding a radio button for a table-of-contents pattern under a
 * LinearLayout root. inflate creates the row and hands it to bind, which throws when rb_regex is
 * absent.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** Views of layout item_toc_regex, looked up once. */
public final class ItemTocRegexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton rbRegex;

  public ItemTocRegexBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbRegex) {
    this.rootView = rootView;
    this.rbRegex = rbRegex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTocRegexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTocRegexBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the row itself; the parent, if given, only provides layout
    // parameters until addView runs.
    View root = inflater.inflate(R.layout.item_toc_regex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTocRegexBinding bind(@NonNull View view) {
    RadioButton rbRegex = ViewBindings.findChildViewById(view, R.id.rb_regex);
    if (rbRegex == null) throw missing(view, R.id.rb_regex);
    // A root of any type other than LinearLayout fails this cast with ClassCastException.
    return new ItemTocRegexBinding((LinearLayout) view, rbRegex);
  }

  /**
   * Returned rather than thrown so bind can throw it inline; the message carries the resource name
   * of id.
   */
  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}

