/*
 * Gives direct access to the font name text and the check mark of an item_font row. inflate
 * creates the row and hands it to bind. bind looks up the text and then the image, and throws
 * through missing for the first one absent.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** Views of layout item_font, looked up once. */
public final class ItemFontBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final ImageView ivChecked;

  public ItemFontBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFont, @NonNull ImageView ivChecked) {
    this.rootView = rootView;
    this.tvFont = tvFont;
    this.ivChecked = ivChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. addView below attaches the row only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View view) {
    // tv_font is checked first, so a row lacking both children reports tv_font.
    TextView tvFont = ViewBindings.findChildViewById(view, R.id.tv_font);
    if (tvFont == null) throw missing(view, R.id.tv_font);
    ImageView ivChecked = ViewBindings.findChildViewById(view, R.id.iv_checked);
    if (ivChecked == null) throw missing(view, R.id.iv_checked);
    return new ItemFontBinding((LinearLayout) view, tvFont, ivChecked);
  }

  /**
   * Returns the exception for bind to throw. The message appends the full resource name of the id,
   * for example that of iv_checked.
   */
  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}

