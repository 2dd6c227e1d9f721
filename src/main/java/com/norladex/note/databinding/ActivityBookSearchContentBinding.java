package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** Views of layout activity_book_search_content, looked up once. */
public final class ActivityBookSearchContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ProgressBar pbSearching;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvResultCount;

  @NonNull
  public final TextView ivToTop;

  @NonNull
  public final TextView ivToBottom;

  public ActivityBookSearchContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etSearch, @NonNull TextView tvSearch, @NonNull ProgressBar pbSearching, @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty, @NonNull TextView tvResultCount, @NonNull TextView ivToTop, @NonNull TextView ivToBottom) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.pbSearching = pbSearching;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvResultCount = tvResultCount;
    this.ivToTop = ivToTop;
    this.ivToBottom = ivToBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSearchContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSearchContentBinding bind(@NonNull View view) {
    ImageView ivBack = ViewBindings.findChildViewById(view, R.id.iv_back);
    if (ivBack == null) throw missing(view, R.id.iv_back);
    EditText etSearch = ViewBindings.findChildViewById(view, R.id.et_search);
    if (etSearch == null) throw missing(view, R.id.et_search);
    TextView tvSearch = ViewBindings.findChildViewById(view, R.id.tv_search);
    if (tvSearch == null) throw missing(view, R.id.tv_search);
    ProgressBar pbSearching = ViewBindings.findChildViewById(view, R.id.pb_searching);
    if (pbSearching == null) throw missing(view, R.id.pb_searching);
    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
    if (recyclerView == null) throw missing(view, R.id.recycler_view);
    TextView tvEmpty = ViewBindings.findChildViewById(view, R.id.tv_empty);
    if (tvEmpty == null) throw missing(view, R.id.tv_empty);
    TextView tvResultCount = ViewBindings.findChildViewById(view, R.id.tv_result_count);
    if (tvResultCount == null) throw missing(view, R.id.tv_result_count);
    TextView ivToTop = ViewBindings.findChildViewById(view, R.id.iv_to_top);
    if (ivToTop == null) throw missing(view, R.id.iv_to_top);
    TextView ivToBottom = ViewBindings.findChildViewById(view, R.id.iv_to_bottom);
    if (ivToBottom == null) throw missing(view, R.id.iv_to_bottom);
    return new ActivityBookSearchContentBinding((LinearLayout) view, ivBack, etSearch, tvSearch, pbSearching, recyclerView, tvEmpty, tvResultCount, ivToTop, ivToBottom);
  }

  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}

