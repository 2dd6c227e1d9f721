/*
 * Gives typed access to every view of the bookshelf page, including a nested ViewEmptyBinding for
 * the empty view. Construction goes through bind alone, so the caller inflates fragment_books
 * itself and passes the root in. bind looks up sixteen children in header-to-list order and hands
 * them to the private constructor. The first absent child stops the search and raises a
 * NullPointerException with its resource name.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/**
 * The bookshelf page (fragment_books): header with the top bar, the edit-mode tool bar and the
 * reading-history row; the shelf list under pull-to-refresh; the empty view.
 */
public final class FragmentBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTop;

  /**
   * findChildViewById returns a generic type, so if the view under ll_book_tool is not a
   * RelativeLayout the assignment in bind throws ClassCastException rather than yielding null.
   */
  @NonNull
  public final RelativeLayout llBookTool;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBookshelf;

  /**
   * A binding rather than a view; its own fields come from ViewEmptyBinding.bind run on the root
   * found under view_empty.
   */
  @NonNull
  public final ViewEmptyBinding viewEmpty;

  /**
   * Private, so every instance comes from bind and each argument has passed its null check there.
   */
  private FragmentBooksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeader, @NonNull LinearLayout llTop, @NonNull RelativeLayout llBookTool, @NonNull LinearLayout llSelectAll, @NonNull ImageView ivSelectAll, @NonNull TextView tvSelectAll, @NonNull TextView tvSelectedCount, @NonNull LinearLayout llFinish, @NonNull LinearLayout llDelete, @NonNull LinearLayout llDownload, @NonNull LinearLayout llCancel, @NonNull LinearLayout llHistory, @NonNull RecyclerView rvHistory, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvBookshelf, @NonNull ViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.llTop = llTop;
    this.llBookTool = llBookTool;
    this.llSelectAll = llSelectAll;
    this.ivSelectAll = ivSelectAll;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedCount = tvSelectedCount;
    this.llFinish = llFinish;
    this.llDelete = llDelete;
    this.llDownload = llDownload;
    this.llCancel = llCancel;
    this.llHistory = llHistory;
    this.rvHistory = rvHistory;
    this.refreshLayout = refreshLayout;
    this.rvBookshelf = rvBookshelf;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBooksBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing child.
    int id;
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_book_tool;
      RelativeLayout llBookTool = ViewBindings.findChildViewById(rootView, id);
      if (llBookTool == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_bookshelf;
      RecyclerView rvBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (rvBookshelf == null) {
        break missingId;
      }

      // Only the presence of the root under view_empty is checked here; whatever
      // ViewEmptyBinding.bind throws for its own children passes straight out of this method.
      id = R.id.view_empty;
      View viewEmptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyRoot == null) {
        break missingId;
      }
      ViewEmptyBinding viewEmpty = ViewEmptyBinding.bind(viewEmptyRoot);

      // Arguments follow the constructor's parameter order; most are LinearLayout, so swapping two
      // would compile yet bind the wrong views. The cast assumes the root of fragment_books is a
      // LinearLayout.
      return new FragmentBooksBinding((LinearLayout) rootView, llHeader, llTop, llBookTool, llSelectAll, ivSelectAll, tvSelectAll, tvSelectedCount, llFinish, llDelete, llDownload, llCancel, llHistory, rvHistory, refreshLayout, rvBookshelf, viewEmpty);
    }
    // Reached only through a break, with id set to the first absent view; e.g. a layout without
    // rv_history reports rv_history after the first twelve lookups succeed.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
