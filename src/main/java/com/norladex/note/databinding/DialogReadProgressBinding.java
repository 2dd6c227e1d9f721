/*
 * Binds the dialog_read_progress layout: previous and next text views on either side of an
 * IndicatorSeekBar, a catalog text, a trigger image and a FrameLayout flMaskLight under a
 * FrameLayout root. inflate builds the tree and calls bind, which resolves six children in order
 * and throws for the first one absent. The seek bar is exposed under two field names.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;
import com.norladex.note.ui.widget.seekbar.custom.IndicatorSeekBar;

/** Views of layout dialog_read_progress, looked up once. */
public final class DialogReadProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final IndicatorSeekBar skProgress;

  /** The same view as skProgress. */
  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final ImageView ivTriggerLight;

  @NonNull
  public final FrameLayout flMaskLight;

  /**
   * Takes seven views; seekBar is derived rather than passed, so the argument list has one fewer
   * view than there are view fields.
   */
  public DialogReadProgressBinding(@NonNull FrameLayout rootView, @NonNull TextView tvPre, @NonNull IndicatorSeekBar skProgress, @NonNull TextView tvNext, @NonNull TextView tvCatalog, @NonNull ImageView ivTriggerLight, @NonNull FrameLayout flMaskLight) {
    this.rootView = rootView;
    this.tvPre = tvPre;
    this.skProgress = skProgress;
    this.seekBar = skProgress;
    this.tvNext = tvNext;
    this.tvCatalog = tvCatalog;
    this.ivTriggerLight = ivTriggerLight;
    this.flMaskLight = flMaskLight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadProgressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadProgressBinding bind(@NonNull View view) {
    TextView tvPre = ViewBindings.findChildViewById(view, R.id.tv_pre);
    if (tvPre == null) throw missing(view, R.id.tv_pre);
    // Only sk_progress is looked up for the seek bar; seekBar gets no lookup of its own.
    IndicatorSeekBar skProgress = ViewBindings.findChildViewById(view, R.id.sk_progress);
    if (skProgress == null) throw missing(view, R.id.sk_progress);
    TextView tvNext = ViewBindings.findChildViewById(view, R.id.tv_next);
    if (tvNext == null) throw missing(view, R.id.tv_next);
    TextView tvCatalog = ViewBindings.findChildViewById(view, R.id.tv_catalog);
    if (tvCatalog == null) throw missing(view, R.id.tv_catalog);
    ImageView ivTriggerLight = ViewBindings.findChildViewById(view, R.id.iv_trigger_light);
    if (ivTriggerLight == null) throw missing(view, R.id.iv_trigger_light);
    FrameLayout flMaskLight = ViewBindings.findChildViewById(view, R.id.fl_mask_light);
    if (flMaskLight == null) throw missing(view, R.id.fl_mask_light);
    return new DialogReadProgressBinding((FrameLayout) view, tvPre, skProgress, tvNext, tvCatalog, ivTriggerLight, flMaskLight);
  }

  /**
   * Builds the exception but does not throw it, so each check in bind can write throw missing(...)
   * and end there.
   */
  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}

