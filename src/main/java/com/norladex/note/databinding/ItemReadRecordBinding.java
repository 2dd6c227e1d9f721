/*
 * Binds an item_read_record row holding the book name and read time texts. inflate builds the row
 * and hands it to bind. bind looks up the two texts in order and returns the binding, or throws
 * naming the first missing id.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** One reading record: the book's name and when it was last read. */
public final class ItemReadRecordBinding implements ViewBinding {
  /**
   * Private, so callers get the root only through getRoot, typed LinearLayout as cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvReadTime;

  public ItemReadRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBookName, @NonNull TextView tvReadTime) {
    this.rootView = rootView;
    this.tvBookName = tvBookName;
    this.tvReadTime = tvReadTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach. addView does that only
    // when asked.
    View root = inflater.inflate(R.layout.item_read_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static ItemReadRecordBinding bind(@NonNull View rootView) {
    int id;
    // If tv_book_name is found but tv_read_time is not, id holds R.id.tv_read_time at the break
    // and the message names it.
    missingId: {
      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }
      id = R.id.tv_read_time;
      TextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }
      return new ItemReadRecordBinding((LinearLayout) rootView, tvBookName, tvReadTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
