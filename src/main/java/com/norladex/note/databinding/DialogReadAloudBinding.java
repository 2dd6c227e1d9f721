/*
 * Binds the dialog_read_aloud layout: a title, a play image, a stop text and a close image under a
 * LinearLayout root. Both inflate overloads lead to bind, which resolves the four children in that
 * order and throws for the first one absent. The binding keeps only references and sets no
 * listeners or content.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** The read-aloud bar: the chapter, play/pause, stop and close. */
public final class DialogReadAloudBinding implements ViewBinding {
  /**
   * Private, so the root is exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReadAloudTitle;

  @NonNull
  public final ImageView ivReadAloudPlay;

  @NonNull
  public final TextView tvReadAloudStop;

  @NonNull
  public final ImageView ivReadAloudClose;

  /**
   * Does no lookup or null check; callers that bypass bind must pass the right views themselves.
   */
  public DialogReadAloudBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReadAloudTitle, @NonNull ImageView ivReadAloudPlay, @NonNull TextView tvReadAloudStop, @NonNull ImageView ivReadAloudClose) {
    this.rootView = rootView;
    this.tvReadAloudTitle = tvReadAloudTitle;
    this.ivReadAloudPlay = ivReadAloudPlay;
    this.tvReadAloudStop = tvReadAloudStop;
    this.ivReadAloudClose = ivReadAloudClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadAloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadAloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is attached below if asked,
    // and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_read_aloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static DialogReadAloudBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls to the error path with id left at the
    // failed lookup; e.g. a missing iv_read_aloud_play stops the search before tv_read_aloud_stop
    // is looked up.
    missingId: {
      id = R.id.tv_read_aloud_title;
      TextView tvReadAloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAloudTitle == null) {
        break missingId;
      }
      id = R.id.iv_read_aloud_play;
      ImageView ivReadAloudPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAloudPlay == null) {
        break missingId;
      }
      id = R.id.tv_read_aloud_stop;
      TextView tvReadAloudStop = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAloudStop == null) {
        break missingId;
      }
      id = R.id.iv_read_aloud_close;
      ImageView ivReadAloudClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAloudClose == null) {
        break missingId;
      }
      return new DialogReadAloudBinding((LinearLayout) rootView, tvReadAloudTitle, ivReadAloudPlay, tvReadAloudStop, ivReadAloudClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
