package com.norladex.note.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The reader's main screen (layout activity_main): a LinearLayout around the content frame.
 * Built by MainActivity; the note shell's main screen has its own binding in databinding.note.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContentMainBinding contentMain;

  public ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ContentMainBinding contentMain) {
    this.rootView = rootView;
    this.contentMain = contentMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
