/*
 * Holds the table-of-contents list layout: a LinearLayout root, a RecyclerView, a count label, and
 * three TextViews for jumping to top, current and bottom. inflate creates the tree and passes it
 * to bind. bind checks the five children in order and throws on the first absent one through the
 * missing helper.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** Views of layout fragment_toc_list, looked up once. */
public final class FragmentTocListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvToTop;

  @NonNull
  public final TextView tvToCurrent;

  @NonNull
  public final TextView tvToBottom;

  public FragmentTocListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvCount, @NonNull TextView tvToTop, @NonNull TextView tvToCurrent, @NonNull TextView tvToBottom) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvToTop = tvToTop;
    this.tvToCurrent = tvToCurrent;
    this.tvToBottom = tvToBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTocListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_toc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTocListBinding bind(@NonNull View view) {
    // Each id is written twice, once for the lookup and once for the message. Changing one without
    // the other would report the wrong child.
    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
    if (recyclerView == null) throw missing(view, R.id.recycler_view);
    TextView tvCount = ViewBindings.findChildViewById(view, R.id.tv_count);
    if (tvCount == null) throw missing(view, R.id.tv_count);
    TextView tvToTop = ViewBindings.findChildViewById(view, R.id.tv_to_top);
    if (tvToTop == null) throw missing(view, R.id.tv_to_top);
    TextView tvToCurrent = ViewBindings.findChildViewById(view, R.id.tv_to_current);
    if (tvToCurrent == null) throw missing(view, R.id.tv_to_current);
    TextView tvToBottom = ViewBindings.findChildViewById(view, R.id.tv_to_bottom);
    if (tvToBottom == null) throw missing(view, R.id.tv_to_bottom);
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentTocListBinding((LinearLayout) view, recyclerView, tvCount, tvToTop, tvToCurrent, tvToBottom);
  }

  /**
   * Builds and returns the exception without throwing it, so each caller writes throw missing(...)
   * and the compiler knows that line never falls through with a null. getResourceName turns the
   * int id into a name like package:id/tv_count.
   */
  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}

