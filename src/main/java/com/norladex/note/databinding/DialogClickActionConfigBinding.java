/*
 * Binds layout dialog_click_action_config. Nine TextViews are named for rows top, middle and
 * bottom and columns left, center and right, and a tenth is tvClose. inflate builds the tree and
 * hands it to bind. bind looks up all ten in order, throws at the first one missing, and builds
 * the binding through the public constructor. getRoot returns the root as a LinearLayout.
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

/** Views of layout dialog_click_action_config, looked up once. */
public final class DialogClickActionConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTopLeft;

  @NonNull
  public final TextView tvTopCenter;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvMiddleLeft;

  @NonNull
  public final TextView tvMiddleCenter;

  @NonNull
  public final TextView tvMiddleRight;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomCenter;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvClose;

  /**
   * All ten children are TextViews passed by position, row by row from left to right and then
   * tvClose. Two swapped arguments compile silently and bind the wrong cell, so callers outside
   * bind must keep this order.
   */
  public DialogClickActionConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopLeft, @NonNull TextView tvTopCenter, @NonNull TextView tvTopRight, @NonNull TextView tvMiddleLeft, @NonNull TextView tvMiddleCenter, @NonNull TextView tvMiddleRight, @NonNull TextView tvBottomLeft, @NonNull TextView tvBottomCenter, @NonNull TextView tvBottomRight, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvTopLeft = tvTopLeft;
    this.tvTopCenter = tvTopCenter;
    this.tvTopRight = tvTopRight;
    this.tvMiddleLeft = tvMiddleLeft;
    this.tvMiddleCenter = tvMiddleCenter;
    this.tvMiddleRight = tvMiddleRight;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomCenter = tvBottomCenter;
    this.tvBottomRight = tvBottomRight;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; the parent, when present, only
    // provides its layout params.
    View root = inflater.inflate(R.layout.dialog_click_action_config, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, else this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClickActionConfigBinding bind(@NonNull View view) {
    // The ten lookups follow the grid order; when several cells are missing, the message names the
    // earliest, for example tv_top_center before tv_bottom_right.
    TextView tvTopLeft = ViewBindings.findChildViewById(view, R.id.tv_top_left);
    if (tvTopLeft == null) throw missing(view, R.id.tv_top_left);
    TextView tvTopCenter = ViewBindings.findChildViewById(view, R.id.tv_top_center);
    if (tvTopCenter == null) throw missing(view, R.id.tv_top_center);
    TextView tvTopRight = ViewBindings.findChildViewById(view, R.id.tv_top_right);
    if (tvTopRight == null) throw missing(view, R.id.tv_top_right);
    TextView tvMiddleLeft = ViewBindings.findChildViewById(view, R.id.tv_middle_left);
    if (tvMiddleLeft == null) throw missing(view, R.id.tv_middle_left);
    TextView tvMiddleCenter = ViewBindings.findChildViewById(view, R.id.tv_middle_center);
    if (tvMiddleCenter == null) throw missing(view, R.id.tv_middle_center);
    TextView tvMiddleRight = ViewBindings.findChildViewById(view, R.id.tv_middle_right);
    if (tvMiddleRight == null) throw missing(view, R.id.tv_middle_right);
    TextView tvBottomLeft = ViewBindings.findChildViewById(view, R.id.tv_bottom_left);
    if (tvBottomLeft == null) throw missing(view, R.id.tv_bottom_left);
    TextView tvBottomCenter = ViewBindings.findChildViewById(view, R.id.tv_bottom_center);
    if (tvBottomCenter == null) throw missing(view, R.id.tv_bottom_center);
    TextView tvBottomRight = ViewBindings.findChildViewById(view, R.id.tv_bottom_right);
    if (tvBottomRight == null) throw missing(view, R.id.tv_bottom_right);
    TextView tvClose = ViewBindings.findChildViewById(view, R.id.tv_close);
    if (tvClose == null) throw missing(view, R.id.tv_close);
    // The cast requires a LinearLayout root; any other top view throws ClassCastException even
    // after every lookup succeeds.
    return new DialogClickActionConfigBinding((LinearLayout) view, tvTopLeft, tvTopCenter, tvTopRight, tvMiddleLeft, tvMiddleCenter, tvMiddleRight, tvBottomLeft, tvBottomCenter, tvBottomRight, tvClose);
  }

  /**
   * Returning the exception lets each call site throw it directly, so the compiler knows control
   * stops there. The message uses the id's full resource name.
   */
  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}

