/*
 * Holds final references to seven child views of the activity_import_book layout and its
 * LinearLayout root. The inflate overloads build the layout and pass its root to bind. bind looks
 * the children up by id in constructor order and throws a NullPointerException naming the first
 * one absent. Otherwise it builds the binding, casting the root.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;
import com.norladex.note.ui.widget.anima.RefreshProgressBar;

/** The local book import screen: its bar, the folder path, the loading bar and the file list. */
public final class ActivityImportBookBinding implements ViewBinding {
  /**
   * The root itself, taken by casting the view given to bind, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSelectFolder;

  @NonNull
  public final TextView tvPath;

  /** The loading bar shown while a folder is read. */
  @NonNull
  public final RefreshProgressBar bookListView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddShelf;

  /**
   * Copies each view into its final field without checking it, since NonNull is not enforced at
   * run time.
   */
  public ActivityImportBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvSelectFolder, @NonNull TextView tvPath,
      @NonNull RefreshProgressBar bookListView, @NonNull TextView tvEmpty,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddShelf) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvSelectFolder = tvSelectFolder;
    this.tvPath = tvPath;
    this.bookListView = bookListView;
    this.tvEmpty = tvEmpty;
    this.recyclerView = recyclerView;
    this.tvAddShelf = tvAddShelf;
  }

  /**
   * Returns the LinearLayout root typed as View, so callers needing the layout type read rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the layout root. A true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_import_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static ActivityImportBookBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the return. Example: if
    // tv_path is missing, the first two children are found, and the message names tv_path.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tv_select_folder;
      TextView tvSelectFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFolder == null) {
        break missingId;
      }
      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }
      // The view under book_list_view must be a RefreshProgressBar, or this assignment throws
      // ClassCastException rather than reporting a missing view.
      id = R.id.book_list_view;
      RefreshProgressBar bookListView = ViewBindings.findChildViewById(rootView, id);
      if (bookListView == null) {
        break missingId;
      }
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tv_add_shelf;
      TextView tvAddShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShelf == null) {
        break missingId;
      }
      // Reached only when all seven children were found. The cast still fails if rootView is not a
      // LinearLayout.
      return new ActivityImportBookBinding((LinearLayout) rootView, ivBack, tvSelectFolder, tvPath,
          bookListView, tvEmpty, recyclerView, tvAddShelf);
    }
    // getResourceName returns the full package:type/entry name of the id, which the message
    // appends to its prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
