/*
 * Holds typed references to the views of the activity_audio_play layout under a FrameLayout root.
 * The chapter panel is kept as a nested LayoutAudioChapterBinding. Either inflate method inflates
 * the layout and calls bind. bind finds the ten required children in a fixed order and wraps the
 * chapter panel's view in its own binding. If any child is missing, bind throws before any binding
 * is built.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norladex.note.R;

/** The audio book screen: title, chapter, progress, play/pause, and the bottom chapter panel. */
public final class ActivityAudioPlayBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDurTime;

  @NonNull
  public final ImageView ivPlayStop;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvToggle;

  /**
   * Unlike the other fields, this is a binding rather than a view, so its views are reached
   * through it.
   */
  @NonNull
  public final LayoutAudioChapterBinding ltChapter;

  public ActivityAudioPlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull TextView tvSubTitle, @NonNull SeekBar seekBar,
      @NonNull TextView tvDurTime, @NonNull ImageView ivPlayStop, @NonNull TextView tvAllTime,
      @NonNull TextView tvChapter, @NonNull TextView tvToggle,
      @NonNull LayoutAudioChapterBinding ltChapter) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.seekBar = seekBar;
    this.tvDurTime = tvDurTime;
    this.ivPlayStop = ivPlayStop;
    this.tvAllTime = tvAllTime;
    this.tvChapter = tvChapter;
    this.tvToggle = tvToggle;
    this.ltChapter = ltChapter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added to the parent only when asked. A null parent
    // with attachToParent set to true throws when addView is called.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // Records the id being looked for, so the error path after the labelled block can name it.
    int id;
    missingId: {
      // The checks run from iv_back down to lt_chapter. If both iv_back and tv_title are missing,
      // the message names iv_back, because the first null found ends the search.
      id = R.id.iv_back;
      // The generic lookup casts on assignment. If the view with this id has another type, a
      // ClassCastException is thrown instead of the missing-view error.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) break missingId;
      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) break missingId;
      id = R.id.tv_dur_time;
      TextView tvDurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurTime == null) break missingId;
      id = R.id.iv_play_stop;
      ImageView ivPlayStop = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStop == null) break missingId;
      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) break missingId;
      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) break missingId;
      id = R.id.tv_toggle;
      TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) break missingId;
      id = R.id.lt_chapter;
      // Looked up as a plain View because it is passed whole to LayoutAudioChapterBinding.bind
      // rather than used directly.
      View ltChapter = ViewBindings.findChildViewById(rootView, id);
      if (ltChapter == null) break missingId;
      // The root must be a FrameLayout, or this cast throws.
      return new ActivityAudioPlayBinding((FrameLayout) rootView, ivBack, tvTitle, tvSubTitle,
          seekBar, tvDurTime, ivPlayStop, tvAllTime, tvChapter, tvToggle,
          LayoutAudioChapterBinding.bind(ltChapter));
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
