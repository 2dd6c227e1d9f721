/*
 * Wraps the item_chapter_list row, giving direct handles to its chapter name and tag texts.
 * inflate builds the row and passes it to bind. bind finds each child in turn and, through the
 * missing helper, throws as soon as one is absent.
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

/** Views of layout item_chapter_list, looked up once. */
public final class ItemChapterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvChapterTag;

  public ItemChapterListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChapterName, @NonNull TextView tvChapterTag) {
    this.rootView = rootView;
    this.tvChapterName = tvChapterName;
    this.tvChapterTag = tvChapterTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent still shapes the layout params, and
    // addView attaches only when the caller asks.
    View root = inflater.inflate(R.layout.item_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListBinding bind(@NonNull View view) {
    // The name is looked up before the tag, so when both are missing the exception names
    // tv_chapter_name.
    TextView tvChapterName = ViewBindings.findChildViewById(view, R.id.tv_chapter_name);
    if (tvChapterName == null) throw missing(view, R.id.tv_chapter_name);
    TextView tvChapterTag = ViewBindings.findChildViewById(view, R.id.tv_chapter_tag);
    if (tvChapterTag == null) throw missing(view, R.id.tv_chapter_tag);
    return new ItemChapterListBinding((LinearLayout) view, tvChapterName, tvChapterTag);
  }

  /**
   * Builds the exception but does not throw it, so bind can write throw missing(...) and every
   * failing branch visibly ends there.
   */
  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}

