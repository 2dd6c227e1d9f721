/*
 * Binds layout dialog_chapter_change_source under a FrameLayout root. The layout holds a toolbar,
 * a RefreshProgressBar, the source list, and the toc block clToc with its back label and its own
 * list. inflate creates the tree and calls bind. bind walks six lookups inside a labeled block and
 * either builds the binding or throws naming the child it could not find. The root is private and
 * only reachable through getRoot, typed as FrameLayout.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.norladex.note.ui.widget.anima.RefreshProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** The sources that have the book, and over them one source's table of contents. */
public final class DialogChapterChangeSourceBinding implements ViewBinding {
  /**
   * Kept private, unlike the child fields, so callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RefreshProgressBar progressBar;

  @NonNull
  public final ListView lvSource;

  @NonNull
  public final ConstraintLayout clToc;

  @NonNull
  public final TextView tvTocBack;

  @NonNull
  public final ListView lvToc;

  /**
   * Public, so code holding already-found views can skip bind; the NonNull guarantees then depend
   * on that caller.
   */
  public DialogChapterChangeSourceBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolBar, @NonNull RefreshProgressBar progressBar, @NonNull ListView lvSource, @NonNull ConstraintLayout clToc, @NonNull TextView tvTocBack, @NonNull ListView lvToc) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.progressBar = progressBar;
    this.lvSource = lvSource;
    this.clToc = clToc;
    this.tvTocBack = tvTocBack;
    this.lvToc = lvToc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container until someone adds it
    // with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChapterChangeSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog's root view. The parent, if any, only
    // lends layout params, and the optional attach follows below.
    View root = inflater.inflate(R.layout.dialog_chapter_change_source, parent, false);
    if (attachToParent) {
      // parent is Nullable, but this branch needs it non-null; attachToParent true with no parent
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static DialogChapterChangeSourceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id of the view that was
    // missing.
    int id;
    // Each null result breaks out of this block to the throw after it. Success returns from
    // inside, so the throw runs only on a miss; for example, a missing lv_source leaves id at
    // R.id.lv_source.
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      RefreshProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.lv_source;
      ListView lvSource = ViewBindings.findChildViewById(rootView, id);
      if (lvSource == null) {
        break missingId;
      }
      id = R.id.cl_toc;
      ConstraintLayout clToc = ViewBindings.findChildViewById(rootView, id);
      if (clToc == null) {
        break missingId;
      }
      id = R.id.tv_toc_back;
      TextView tvTocBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTocBack == null) {
        break missingId;
      }
      id = R.id.lv_toc;
      ListView lvToc = ViewBindings.findChildViewById(rootView, id);
      if (lvToc == null) {
        break missingId;
      }
      // The root cast assumes the layout's top view is a FrameLayout; any other type throws
      // ClassCastException.
      return new DialogChapterChangeSourceBinding((FrameLayout) rootView, toolBar, progressBar, lvSource, clToc, tvTocBack, lvToc);
    }
    // The local missingId shares its name with the block label, which compiles because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
