/*
 * Implements ViewBinding with no fields or factory methods; getRoot returns null.
 */
package com.norladex.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BdItemSingleImageBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
