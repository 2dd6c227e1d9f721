/*
 * Holds the book-source list and its check and stop text views from the fragment_book_source
 * layout. inflate builds the layout and bind finds recycler_view, tv_check and tv_stop in that
 * order, stopping at the first absent one and throwing with its resource name. The public
 * constructor also lets a binding be built from views obtained elsewhere.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** A page of book sources: the list and the check and stop buttons. */
public final class FragmentBookSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvStop;

  /**
   * Stores the given views without checking them; bind is the path that null-checks each one.
   */
  public FragmentBookSourceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCheck, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCheck = tvCheck;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookSourceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the child that was absent,
    // e.g. tv_stop when the first two were found.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }
      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new FragmentBookSourceBinding((LinearLayout) rootView, recyclerView, tvCheck, tvStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
