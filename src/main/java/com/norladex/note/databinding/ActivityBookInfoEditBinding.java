/*
 * Inflates activity_book_info_edit and resolves its child views into fields. inflate inflates the
 * layout without attaching it, adds the root to the parent only when asked, then hands the root to
 * bind. bind looks up each required ID in turn and stops at the first one that is missing,
 * throwing with that ID's resource name. Only when every required view is found is the binding
 * built, and the cover-URL field is looked up last.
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
import com.norladex.note.lib.theme.view.ThemeEditText;
import com.norladex.note.ui.widget.image.CoverImageView;
import com.norladex.note.ui.widget.text.StrokeTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBookInfoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coverBackground;

  @NonNull
  public final CoverImageView coverImageView;

  @NonNull
  public final ImageView coverIcon;

  @NonNull
  public final LinearLayout layoutModified;

  @NonNull
  public final ThemeEditText editName;

  @NonNull
  public final ThemeEditText editAuthor;

  @NonNull
  public final ThemeEditText editIntro;

  /** The cover URL field that the book-edit save handler (app.book.group.ViewClickHandler 2) reads. */
  public ThemeEditText etCoverUrl;

  @NonNull
  public final ThemeEditText editTag;

  @NonNull
  public final StrokeTextView labelName;

  @NonNull
  public final StrokeTextView labelAuthor;

  @NonNull
  public final StrokeTextView labelIntro;

  @NonNull
  public final TextView textModified;

  /**
   * Takes views already resolved by bind; etCoverUrl is not a parameter, so it has to be assigned
   * after construction.
   */
  public ActivityBookInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverBackground, @NonNull CoverImageView coverImageView,
      @NonNull ImageView coverIcon, @NonNull LinearLayout layoutModified,
      @NonNull ThemeEditText editName, @NonNull ThemeEditText editAuthor,
      @NonNull ThemeEditText editIntro, @NonNull ThemeEditText editTag,
      @NonNull TextInputLayout layoutName, @NonNull TextInputLayout layoutAuthor,
      @NonNull TextInputLayout layoutIntro, @NonNull TextInputLayout layoutTag,
      @NonNull StrokeTextView labelName, @NonNull StrokeTextView labelAuthor,
      @NonNull StrokeTextView labelIntro, @NonNull TextView textModified) {
    this.rootView = rootView;
    this.coverBackground = coverBackground;
    this.coverImageView = coverImageView;
    this.coverIcon = coverIcon;
    this.layoutModified = layoutModified;
    this.editName = editName;
    this.editAuthor = editAuthor;
    this.editIntro = editIntro;
    this.editTag = editTag;
    this.labelName = labelName;
    this.labelAuthor = labelAuthor;
    this.labelIntro = labelIntro;
    this.textModified = textModified;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, so bind receives the layout's own root rather than
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_book_info_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first child that is missing. */
  @NonNull
  public static ActivityBookInfoEditBinding bind(@NonNull View view) {
    // Holds the ID currently being checked, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: every null check breaks out to the throw below, and only a full pass reaches
    // the return inside it.
    missingId: {
      id = R.id.cover_background;
      ImageView coverBackground = ViewBindings.findChildViewById(view, id);
      if (coverBackground == null) {
        break missingId;
      }

      // Checks run in declaration order, so when several views are missing the message names the
      // earliest, e.g. cover_background before cover_icon.
      id = R.id.cover_image_view;
      CoverImageView coverImageView = ViewBindings.findChildViewById(view, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.cover_icon;
      ImageView coverIcon = ViewBindings.findChildViewById(view, id);
      if (coverIcon == null) {
        break missingId;
      }

      id = R.id.layout_modified;
      LinearLayout layoutModified = ViewBindings.findChildViewById(view, id);
      if (layoutModified == null) {
        break missingId;
      }

      id = R.id.edit_name;
      ThemeEditText editName = ViewBindings.findChildViewById(view, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_author;
      ThemeEditText editAuthor = ViewBindings.findChildViewById(view, id);
      if (editAuthor == null) {
        break missingId;
      }

      id = R.id.edit_intro;
      ThemeEditText editIntro = ViewBindings.findChildViewById(view, id);
      if (editIntro == null) {
        break missingId;
      }

      id = R.id.edit_tag;
      ThemeEditText editTag = ViewBindings.findChildViewById(view, id);
      if (editTag == null) {
        break missingId;
      }

      // The four TextInputLayout lookups are required just like the edit fields; a missing wrapper
      // stops bind the same way a missing field does.
      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(view, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_author;
      TextInputLayout layoutAuthor = ViewBindings.findChildViewById(view, id);
      if (layoutAuthor == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      TextInputLayout layoutIntro = ViewBindings.findChildViewById(view, id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      TextInputLayout layoutTag = ViewBindings.findChildViewById(view, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.label_name;
      StrokeTextView labelName = ViewBindings.findChildViewById(view, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_author;
      StrokeTextView labelAuthor = ViewBindings.findChildViewById(view, id);
      if (labelAuthor == null) {
        break missingId;
      }

      id = R.id.label_intro;
      StrokeTextView labelIntro = ViewBindings.findChildViewById(view, id);
      if (labelIntro == null) {
        break missingId;
      }

      id = R.id.text_modified;
      TextView textModified = ViewBindings.findChildViewById(view, id);
      if (textModified == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even when every child is present.
      ActivityBookInfoEditBinding binding = new ActivityBookInfoEditBinding((LinearLayout) view, coverBackground, coverImageView, coverIcon, layoutModified, editName, editAuthor, editIntro, editTag, layoutName, layoutAuthor, layoutIntro, layoutTag, labelName, labelAuthor, labelIntro, textModified);
      // Optional lookup with no null check: if the layout has no et_cover_url, etCoverUrl is null,
      // and a binding built directly through the constructor also leaves it null.
      binding.etCoverUrl = ViewBindings.findChildViewById(view, R.id.et_cover_url);
      return binding;
    }
    // Reached only after a break; getResourceName turns the int id into its package:type/entry
    // form, ending in id/edit_tag when edit_tag is the first absent view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
