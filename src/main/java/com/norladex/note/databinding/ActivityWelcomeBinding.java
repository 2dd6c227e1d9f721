/*
 * Binds the welcome screen layout. inflate builds the tree with no parent, then looks up nineteen
 * children by ID in a fixed order inside one labeled block. It stops at the first child that is
 * missing and throws a NullPointerException that names it. When all nineteen are found, it passes
 * them with the root FrameLayout to the constructor, which copies them into final fields. rootView
 * and rootLayout refer to the same FrameLayout.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norladex.note.R;

/**
 * Fields are public and final; callers read them directly, and they never change after
 * construction.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeText;

  // The views the splash screens and their ad listeners use.
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final LinearLayout skipLayout;

  /**
   * There is a second skip layout and countdown text next to this pair; each pair is bound from
   * its own ID, the second pair from the IDs ending in _second.
   */
  @NonNull
  public final TextView countdownText;

  @NonNull
  public final LinearLayout skipLayoutSecond;

  @NonNull
  public final TextView countdownTextSecond;

  @NonNull
  public final TextView skipView;

  /**
   * Typed as plain View, so any view class under welcome_entry_view is accepted without a cast.
   */
  @NonNull
  public final View entryView;

  /**
   * The argument order matches the lookup order in inflate, so a new view must be added at the
   * same position in both places.
   */
  public ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView coverImage, @NonNull LinearLayout fakeLayout, @NonNull TextView fakeAd,
      @NonNull LinearLayout adLayout, @NonNull ImageView logoImage,
      @NonNull LinearLayout bottomLayout, @NonNull TextView bottomText,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeText, @NonNull FrameLayout container,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout splashContainer,
      @NonNull LinearLayout skipLayout, @NonNull TextView countdownText,
      @NonNull LinearLayout skipLayoutSecond, @NonNull TextView countdownTextSecond,
      @NonNull TextView skipView, @NonNull View entryView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adLayout = adLayout;
    this.logoImage = logoImage;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.rootLayout = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.splashContainer = splashContainer;
    this.skipLayout = skipLayout;
    this.countdownText = countdownText;
    this.skipLayoutSecond = skipLayoutSecond;
    this.countdownTextSecond = countdownTextSecond;
    this.skipView = skipView;
    this.entryView = entryView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout params are dropped and the tree is not attached;
    // the caller must add it.
    View root = inflater.inflate(R.layout.activity_welcome, null, false);
    int id;
    // Every lookup first stores its ID in id, so when a lookup returns null the break leaves id
    // pointing at that view, and the code after the block names it.
    missingId: {
      id = R.id.welcome_ad_container;
      // findChildViewById returns its result as the declared variable type, so a view of another
      // class under this ID throws ClassCastException here instead of breaking out.
      FrameLayout adContainer = ViewBindings.findChildViewById(root, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.welcome_cover;
      ImageView coverImage = ViewBindings.findChildViewById(root, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.welcome_fake_layout;
      LinearLayout fakeAdLayout = ViewBindings.findChildViewById(root, id);
      if (fakeAdLayout == null) {
        break missingId;
      }

      id = R.id.welcome_fake_ad;
      TextView fakeAd = ViewBindings.findChildViewById(root, id);
      if (fakeAd == null) {
        break missingId;
      }

      id = R.id.welcome_ad_layout;
      LinearLayout llAd = ViewBindings.findChildViewById(root, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.welcome_logo;
      ImageView logoImage = ViewBindings.findChildViewById(root, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.welcome_bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(root, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.welcome_bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(root, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.welcome_time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(root, id);
      if (timeLayout == null) {
        break missingId;
      }

      // This lookup uses R.id.time rather than an ID with the welcome_ prefix; the view becomes
      // timeText.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(root, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.welcome_container;
      FrameLayout container = ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.welcome_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.welcome_splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(root, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.welcome_skip_layout;
      LinearLayout skipLayout = ViewBindings.findChildViewById(root, id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.welcome_countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(root, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.welcome_skip_layout_second;
      LinearLayout skipLayoutSecond = ViewBindings.findChildViewById(root, id);
      if (skipLayoutSecond == null) {
        break missingId;
      }

      id = R.id.welcome_countdown_text_second;
      TextView countdownTextSecond = ViewBindings.findChildViewById(root, id);
      if (countdownTextSecond == null) {
        break missingId;
      }

      id = R.id.welcome_skip_view;
      TextView skipView = ViewBindings.findChildViewById(root, id);
      if (skipView == null) {
        break missingId;
      }

      // This is the last required view; once it is found, every field has a value.
      id = R.id.welcome_entry_view;
      View entryView = ViewBindings.findChildViewById(root, id);
      if (entryView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the root is cast to FrameLayout, so a
      // layout whose root is another class fails here.
      return new ActivityWelcomeBinding((FrameLayout) root, adContainer, coverImage, fakeAdLayout,
          fakeAd, llAd, logoImage, bottomLayout, bottomText, timeLayout, time, container,
          contentLayout, splashContainer, skipLayout, countdownText, skipLayoutSecond,
          countdownTextSecond, skipView, entryView);
    }
    // Turns the failing ID into its full resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
