/*
 * Gives typed access to the engine list and the three text buttons of the dialog_speak_engine
 * layout. inflate builds the layout and passes its root to bind, which finds the four children in
 * a fixed order (list, book, app, cancel) and hands them to the constructor. rootView is private,
 * so getRoot is the only way to reach the root.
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

/** The read-aloud engines, with buttons to use one for the book or the app, or cancel. */
public final class DialogSpeakEngineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvCancel;

  public DialogSpeakEngineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvBook, @NonNull TextView tvApp, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvBook = tvBook;
    this.tvApp = tvApp;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeakEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeakEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so its layout params apply to the new root; the root joins parent
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_speak_engine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static DialogSpeakEngineBinding bind(@NonNull View rootView) {
    // id is set before each lookup; a break jumps past the return with id still naming that child,
    // e.g. a layout lacking tv_app stops at the third lookup and reports tv_app even if tv_cancel
    // is also absent.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }
      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      // Reached only when all four lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new DialogSpeakEngineBinding((LinearLayout) rootView, recyclerView, tvBook, tvApp, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
