/*
 * Binds layout dialog_bg_text_config. Either inflate overload builds the tree and hands it to
 * bind. bind fetches the text and background color rows plus the image, delete-style and OK
 * labels, and throws at the first one it cannot find. It then passes them to the public
 * constructor, and getRoot returns the root typed as LinearLayout.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** Views of layout dialog_bg_text_config, looked up once. */
public final class DialogBgTextConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTextColors;

  @NonNull
  public final LinearLayout llBgColors;

  @NonNull
  public final TextView tvBgImage;

  @NonNull
  public final TextView tvDeleteStyle;

  @NonNull
  public final TextView tvOk;

  public DialogBgTextConfigBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTextColors, @NonNull LinearLayout llBgColors, @NonNull TextView tvBgImage, @NonNull TextView tvDeleteStyle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.llTextColors = llTextColors;
    this.llBgColors = llBgColors;
    this.tvBgImage = tvBgImage;
    this.tvDeleteStyle = tvDeleteStyle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBgTextConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBgTextConfigBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. A non-null parent only
    // supplies layout params here; attaching happens by hand below when asked.
    View root = inflater.inflate(R.layout.dialog_bg_text_config, parent, false);
    if (attachToParent) {
      // parent is not marked nullable, so attachToParent true with a null parent throws at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBgTextConfigBinding bind(@NonNull View view) {
    // Lookups run in a fixed order, each followed by its own throw; when several views are absent,
    // the message names the first one in this order.
    LinearLayout llTextColors = ViewBindings.findChildViewById(view, R.id.ll_text_colors);
    if (llTextColors == null) throw missing(view, R.id.ll_text_colors);
    LinearLayout llBgColors = ViewBindings.findChildViewById(view, R.id.ll_bg_colors);
    if (llBgColors == null) throw missing(view, R.id.ll_bg_colors);
    TextView tvBgImage = ViewBindings.findChildViewById(view, R.id.tv_bg_image);
    if (tvBgImage == null) throw missing(view, R.id.tv_bg_image);
    TextView tvDeleteStyle = ViewBindings.findChildViewById(view, R.id.tv_delete_style);
    if (tvDeleteStyle == null) throw missing(view, R.id.tv_delete_style);
    TextView tvOk = ViewBindings.findChildViewById(view, R.id.tv_ok);
    if (tvOk == null) throw missing(view, R.id.tv_ok);
    // The cast needs the layout's root to be a LinearLayout; otherwise this throws
    // ClassCastException after every lookup has succeeded.
    return new DialogBgTextConfigBinding((LinearLayout) view, llTextColors, llBgColors, tvBgImage, tvDeleteStyle, tvOk);
  }

  /**
   * Returns the exception rather than throwing it, so call sites write throw missing(...) and the
   * compiler sees that branch end. The message carries the resource's full package:type/entry
   * name.
   */
  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}

