/*
 * Binds a seek-bar row. inflate builds view_detail_seek_bar and calls bind, which looks up five
 * required children inside a labeled block. On the first missing child it breaks out to throw with
 * that id's resource name. Otherwise it wraps the LinearLayout root and the five children in a new
 * binding.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

import com.norladex.note.lib.theme.view.ThemeSeekBar;

public final class ViewDetailSeekBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The iv_seek_minus child; secondImageView below is iv_seek_plus.
   */
  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  /**
   * The seek_bar child, typed as ThemeSeekBar.
   */
  @NonNull
  public final ThemeSeekBar seekBar;

  /**
   * The tv_seek_title child; secondTextView holds tv_seek_value.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public ViewDetailSeekBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView,
      @NonNull ThemeSeekBar seekBar, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.seekBar = seekBar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root, not parent.
    View root = inflater.inflate(R.layout.view_detail_seek_bar, parent, false);
    // parent is @Nullable, but this branch calls addView on it, so attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static ViewDetailSeekBarBinding bind(@NonNull View rootView) {
    // Assigned before each lookup below, so after a break it holds the id that came back null; for
    // example, a missing seek_bar leaves id = R.id.seek_bar.
    int id;
    missingId: {
      id = R.id.iv_seek_minus;
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }
      id = R.id.iv_seek_plus;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }
      id = R.id.seek_bar;
      ThemeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }
      id = R.id.tv_seek_title;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }
      id = R.id.tv_seek_value;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewDetailSeekBarBinding((LinearLayout) rootView, firstImageView, secondImageView,
          seekBar, firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
