/*
 * Binds the audio screen's chapter panel to a view that is already inflated; bind is the only way
 * to create this binding. bind looks up lv_chapter and, if it is absent, fails with that child's
 * resource name. The one root object is exposed through two fields.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norladex.note.R;

/** The audio screen's bottom chapter panel: its root and the chapter list. */
public final class LayoutAudioChapterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /** The panel itself (the root). */
  @NonNull
  public final FrameLayout flBottomChapter;

  @NonNull
  public final ListView lvChapter;

  public LayoutAudioChapterBinding(@NonNull FrameLayout rootView, @NonNull ListView lvChapter) {
    this.rootView = rootView;
    // The root is stored a second time, so flBottomChapter and rootView are the same object.
    this.flBottomChapter = rootView;
    this.lvChapter = lvChapter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioChapterBinding bind(@NonNull View rootView) {
    int id = R.id.lv_chapter;
    ListView lvChapter = ViewBindings.findChildViewById(rootView, id);
    if (lvChapter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The bound view must be a FrameLayout, because it becomes both rootView and flBottomChapter.
    return new LayoutAudioChapterBinding((FrameLayout) rootView, lvChapter);
  }
}
