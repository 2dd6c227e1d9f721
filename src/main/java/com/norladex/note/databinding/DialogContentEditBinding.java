/*
 * Binds layout dialog_content_edit: a toolbar, an editable content field, and cancel and save
 * labels under a LinearLayout root. inflate creates the tree and passes it to bind. bind runs four
 * lookups inside a labeled block and throws naming the first missing child. Otherwise it builds
 * the binding, whose root stays private behind getRoot.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** A chapter's text to edit, with cancel and save. */
public final class DialogContentEditBinding implements ViewBinding {
  /**
   * Private, so the root is read only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * contentView is an EditText here, so the text can be read and changed through this field.
   */
  @NonNull
  public final EditText contentView;

  @NonNull
  public final TextView tvContentCancel;

  @NonNull
  public final TextView tvContentSave;

  /**
   * Public, so views found elsewhere can be wrapped without bind; null checks then fall to that
   * caller.
   */
  public DialogContentEditBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolBar, @NonNull EditText contentView, @NonNull TextView tvContentCancel, @NonNull TextView tvContentSave) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.contentView = contentView;
    this.tvContentCancel = tvContentCancel;
    this.tvContentSave = tvContentSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the layout root itself instead of the parent; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_content_edit, parent, false);
    if (attachToParent) {
      // Runs only when asked, and a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static DialogContentEditBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // A null lookup breaks to the throw below, and full success returns from inside; so, if only
    // tv_content_save is absent, the message names tv_content_save.
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      id = R.id.content_view;
      EditText contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = R.id.tv_content_cancel;
      TextView tvContentCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCancel == null) {
        break missingId;
      }
      id = R.id.tv_content_save;
      TextView tvContentSave = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSave == null) {
        break missingId;
      }
      // The root cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new DialogContentEditBinding((LinearLayout) rootView, toolBar, contentView, tvContentCancel, tvContentSave);
    }
    // Converts the int id into its full package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
