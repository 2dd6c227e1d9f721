/*
 * Binds the dialog_import_source layout: a tool bar, a list, a loading spinner, a message line and
 * a footer of three text views under a LinearLayout root. inflate builds the view tree and hands
 * it to bind, which resolves all seven children in the order they are declared and either returns
 * a complete binding or throws. Which of the list, spinner and message is shown is left to the
 * caller; the binding only holds the references.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** A source import dialog (book or RSS sources): a list to tick, a spinner while it is read, a message when none is found. */
public final class DialogImportSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An androidx ContentLoadingProgressBar, which delays its show and hide calls so that a brief
   * load need not flash the spinner.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvFooterLeft;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * The constructor does no lookups; bind is the only place the views are checked, so code that
   * calls it directly must supply real, non-null views.
   */
  public DialogImportSourceBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolBar,
      @NonNull RecyclerView recyclerView, @NonNull ContentLoadingProgressBar loadingView,
      @NonNull TextView tvMsg, @NonNull TextView tvFooterLeft, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.tvMsg = tvMsg;
    this.tvFooterLeft = tvFooterLeft;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_import_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static DialogImportSourceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when break jumps out it names the first view that was not
    // found; e.g. with only tv_msg absent, the three earlier lookups succeed and the message names
    // R.id.tv_msg.
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.loading_view;
      ContentLoadingProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }
      id = R.id.tv_footer_left;
      TextView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }
      return new DialogImportSourceBinding((LinearLayout) rootView, toolBar, recyclerView, loadingView, tvMsg,
          tvFooterLeft, tvCancel, tvOk);
    }
    // getResourceName resolves the int ID to its full resource name for the message; this line is
    // reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
