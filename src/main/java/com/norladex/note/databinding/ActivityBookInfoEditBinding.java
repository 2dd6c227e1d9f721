package com.norladex.note.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.lib.theme.view.ThemeEditText;
import com.norladex.note.ui.widget.image.CoverImageView;
import com.norladex.note.ui.widget.text.StrokeTextView;
import com.norladex.note.ui.widget.text.TextInputLayout;

/**
 * Holds the cover and edit views; all kept fields are final and assigned only in the constructor.
 */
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
  public final ThemeEditText editName;

  @NonNull
  public final ThemeEditText editAuthor;

  @NonNull
  public final ThemeEditText editIntro;

  @NonNull
  public final ThemeEditText editTag;

  @NonNull
  public final StrokeTextView labelName;

  @NonNull
  public final StrokeTextView labelAuthor;

  @NonNull
  public final StrokeTextView labelIntro;

  /**
   * Four ThemeEditText and three StrokeTextView arguments sit side by side, so swapping two of
   * them still compiles but binds the wrong view; keep the parameter order.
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
    // editName, editAuthor, editIntro and editTag are assigned in parameter order; a swap here
    // mixes up the fields silently.
    this.editName = editName;
    this.editAuthor = editAuthor;
    this.editIntro = editIntro;
    this.editTag = editTag;
    this.labelName = labelName;
    this.labelAuthor = labelAuthor;
    this.labelIntro = labelIntro;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
