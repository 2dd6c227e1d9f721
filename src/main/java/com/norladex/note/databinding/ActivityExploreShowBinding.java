/*
 * Declares a ViewBinding that carries no views and has no constructor, inflate or bind method.
 */
package com.norladex.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityExploreShowBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
