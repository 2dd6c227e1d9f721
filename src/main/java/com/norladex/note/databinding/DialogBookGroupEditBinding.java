/*
 * Binds the book group edit dialog. bind looks up seven required children by ID in a fixed order
 * and, if all exist, hands them with the root ConstraintLayout to the constructor. The three
 * AccentTextViews are stored as firstLabel, secondLabel and thirdLabel, in the order audio_text,
 * md_text, video_text. The cover image, edit text and toolbar keep their own fields. There is no
 * inflate method, so the caller inflates the layout and passes its root in.
 */
package com.norladex.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

import com.norladex.note.lib.theme.view.ThemeEditText;
import com.norladex.note.ui.widget.image.CoverImageView;
import com.norladex.note.ui.widget.text.AccentTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogBookGroupEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AccentTextView firstLabel;

  @NonNull
  public final AccentTextView secondLabel;

  @NonNull
  public final AccentTextView thirdLabel;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final ThemeEditText editText;

  @NonNull
  public final Toolbar toolbar;

  public DialogBookGroupEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccentTextView audioText, @NonNull AccentTextView mdText,
      @NonNull AccentTextView videoText, @NonNull CoverImageView coverImage,
      @NonNull ThemeEditText editText, @NonNull TextInputLayout inputLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.firstLabel = audioText;
    this.secondLabel = mdText;
    this.thirdLabel = videoText;
    this.coverImage = coverImage;
    this.editText = editText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static DialogBookGroupEditBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up at each step, so after a break it names the first child not
    // found.
    missingId: {
      id = R.id.audio_text;
      // A child whose class does not match the declared type throws ClassCastException at the
      // assignment rather than breaking out.
      AccentTextView audioText = ViewBindings.findChildViewById(rootView, id);
      if (audioText == null) {
        break missingId;
      }
      id = R.id.md_text;
      AccentTextView mdText = ViewBindings.findChildViewById(rootView, id);
      if (mdText == null) {
        break missingId;
      }
      id = R.id.video_text;
      AccentTextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }
      id = R.id.cover_image;
      CoverImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.edit_text;
      ThemeEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      // The TextInputLayout is required too; a layout without input_layout makes bind throw.
      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Arguments follow the lookup order; the root is cast to ConstraintLayout, so a root of
      // another class throws ClassCastException.
      return new DialogBookGroupEditBinding((ConstraintLayout) rootView, audioText, mdText, videoText,
          coverImage, editText, inputLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
