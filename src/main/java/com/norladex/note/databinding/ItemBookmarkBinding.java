/*
 * Binds one bookmark row: a LinearLayout root, the chapter name TextView and the content TextView.
 * inflate builds it from R.layout.item_bookmark and calls bind. bind looks up each child once and
 * throws through missing on the first absent one.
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

/** Views of layout item_bookmark, looked up once. */
public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvContent;

  public ItemBookmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChapterName, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvChapterName = tvChapterName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View view) {
    // The chapter name is checked first, so if both children are absent only tv_chapter_name is
    // reported.
    TextView tvChapterName = ViewBindings.findChildViewById(view, R.id.tv_chapter_name);
    if (tvChapterName == null) throw missing(view, R.id.tv_chapter_name);
    TextView tvContent = ViewBindings.findChildViewById(view, R.id.tv_content);
    if (tvContent == null) throw missing(view, R.id.tv_content);
    return new ItemBookmarkBinding((LinearLayout) view, tvChapterName, tvContent);
  }

  /**
   * Returns the exception instead of throwing it, so the call sites read throw missing(...) and
   * the compiler knows they never fall through.
   */
  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}

