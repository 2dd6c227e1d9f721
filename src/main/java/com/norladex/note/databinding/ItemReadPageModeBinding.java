/*
 * Stores two TextView references, the root and the page mode text. Both are supplied to the public
 * constructor, which performs no lookup or check, and getRoot returns the root.
 */
package com.norladex.note.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** One page animation cell; the root is the label. */
public final class ItemReadPageModeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;
  @NonNull
  public final TextView tvPageMode;

  public ItemReadPageModeBinding(@NonNull TextView rootView, @NonNull TextView tvPageMode) {
    this.rootView = rootView;
    this.tvPageMode = tvPageMode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
