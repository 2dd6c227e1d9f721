/*
 * Implements ViewBinding only via getRoot, with no view fields, constructor arguments or bind
 * method.
 */
package com.norladex.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopNumBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
