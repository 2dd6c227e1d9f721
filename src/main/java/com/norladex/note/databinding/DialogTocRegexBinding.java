/*
 * Binds the list, cancel and OK views of the dialog_toc_regex layout. inflate creates the layout
 * and calls bind, which checks each child right after looking it up and throws at the first absent
 * one, so later lookups never run. The exception is built by the missing helper and thrown by bind
 * itself, without a labelled block.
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

/** Views of layout dialog_toc_regex, looked up once. */
public final class DialogTocRegexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  public DialogTocRegexBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTocRegexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTocRegexBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is added with parent.addView.
    View root = inflater.inflate(R.layout.dialog_toc_regex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTocRegexBinding bind(@NonNull View view) {
    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
    if (recyclerView == null) throw missing(view, R.id.recycler_view);
    TextView tvCancel = ViewBindings.findChildViewById(view, R.id.tv_cancel);
    if (tvCancel == null) throw missing(view, R.id.tv_cancel);
    TextView tvOk = ViewBindings.findChildViewById(view, R.id.tv_ok);
    if (tvOk == null) throw missing(view, R.id.tv_ok);
    return new DialogTocRegexBinding((LinearLayout) view, recyclerView, tvCancel, tvOk);
  }

  /**
   * Returns the exception instead of throwing it, so each check in bind reads as one throw
   * statement; getResourceName turns the id into its resource name for the message.
   */
  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}

