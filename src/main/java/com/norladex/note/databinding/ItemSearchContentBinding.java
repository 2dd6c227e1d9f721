/*
 * Keeps the two text views of a search-content row, a chapter title and a result text, found once
 * under a LinearLayout root. inflate creates the row and passes it to bind. bind checks the title
 * first, then the result text, and throws for the first one it cannot find.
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

/** Views of layout item_search_content, looked up once. */
public final class ItemSearchContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvResultText;

  public ItemSearchContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChapterTitle, @NonNull TextView tvResultText) {
    this.rootView = rootView;
    this.tvChapterTitle = tvChapterTitle;
    this.tvResultText = tvResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row root; attaching, when asked,
    // happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContentBinding bind(@NonNull View view) {
    TextView tvChapterTitle = ViewBindings.findChildViewById(view, R.id.tv_chapter_title);
    if (tvChapterTitle == null) throw missing(view, R.id.tv_chapter_title);
    TextView tvResultText = ViewBindings.findChildViewById(view, R.id.tv_result_text);
    if (tvResultText == null) throw missing(view, R.id.tv_result_text);
    return new ItemSearchContentBinding((LinearLayout) view, tvChapterTitle, tvResultText);
  }

  /**
   * Builds the exception but does not throw it; callers write throw missing(...) so that each
   * failing branch visibly ends there. The message ends with the resource name of id.
   */
  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}

