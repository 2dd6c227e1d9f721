/*
 * Binds layout dialog_bookmark: a chapter name and content label with delete, cancel and open
 * actions. inflate builds the tree and passes its root to bind, which finds the five TextViews or
 * throws naming the first absent one. bind then builds the binding through the public constructor,
 * and getRoot returns the root as a LinearLayout.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** Views of layout dialog_bookmark, looked up once. */
public final class DialogBookmarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpen;

  public DialogBookmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChapterName, @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvCancel, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.tvChapterName = tvChapterName;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvCancel = tvCancel;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so it returns the layout root itself. The parent, when
    // given, still decides the root's layout params.
    View root = inflater.inflate(R.layout.dialog_bookmark, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; a null one with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookmarkBinding bind(@NonNull View view) {
    // The five lookups run in declared order, so if both tv_content and tv_open are absent, the
    // error names tv_content.
    TextView tvChapterName = ViewBindings.findChildViewById(view, R.id.tv_chapter_name);
    if (tvChapterName == null) throw missing(view, R.id.tv_chapter_name);
    TextView tvContent = ViewBindings.findChildViewById(view, R.id.tv_content);
    if (tvContent == null) throw missing(view, R.id.tv_content);
    TextView tvDelete = ViewBindings.findChildViewById(view, R.id.tv_delete);
    if (tvDelete == null) throw missing(view, R.id.tv_delete);
    TextView tvCancel = ViewBindings.findChildViewById(view, R.id.tv_cancel);
    if (tvCancel == null) throw missing(view, R.id.tv_cancel);
    TextView tvOpen = ViewBindings.findChildViewById(view, R.id.tv_open);
    if (tvOpen == null) throw missing(view, R.id.tv_open);
    // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
    // another type.
    return new DialogBookmarkBinding((LinearLayout) view, tvChapterName, tvContent, tvDelete, tvCancel, tvOpen);
  }

  /**
   * Handing back the exception lets each check read as throw missing(...), which keeps the locals
   * definitely assigned past the checks. getResourceName turns the int id into a readable name for
   * the message.
   */
  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}

