package com.norladex.note.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the children of a chapter layout whose root is a FrameLayout. Instances come from bind,
 * which checks every required child before building one.
 */
public final class LayoutChapterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final LinearLayout toolBarBg;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vJudge;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Every argument must be non-null. bind calls this only after all ten child lookups have
   * succeeded.
   */
  public LayoutChapterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout bottomBg, @NonNull ImageView coverImage, @NonNull ImageView shadowImage,
      @NonNull LinearLayout toolBar, @NonNull LinearLayout toolBarBg, @NonNull TextView tvMessage,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle, @NonNull View vJudge,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.coverImage = coverImage;
    this.shadowImage = shadowImage;
    this.toolBarBg = toolBarBg;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.vJudge = vJudge;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterBinding bind(@NonNull View view) {
    // The root is cast, not looked up. A root of any other type fails here with a
    // ClassCastException before any child is searched.
    FrameLayout frameLayout = (FrameLayout) view;
    // id always holds the view being looked up, so the exception below names the first missing
    // child. Keep each assignment ahead of its lookup.
    int id = 2131296660;
    // Any break jumps past the return to the throw. Only a complete set of children reaches the
    // constructor.
    missingId: {
      FrameLayout bottomBg = ViewBindings.findChildViewById(view, 2131296660);
      if (bottomBg == null) {
        break missingId;
      }

      id = 2131296785;
      ImageView coverImage = ViewBindings.findChildViewById(view, 2131296785);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131296835;
      ImageView shadowImage = ViewBindings.findChildViewById(view, 2131296835);
      if (shadowImage == null) {
        break missingId;
      }

      id = 2131297473;
      LinearLayout toolBar = ViewBindings.findChildViewById(view, 2131297473);
      if (toolBar == null) {
        break missingId;
      }

      id = 2131297480;
      LinearLayout toolBarBg = ViewBindings.findChildViewById(view, 2131297480);
      if (toolBarBg == null) {
        break missingId;
      }

      id = 2131298229;
      TextView tvMessage = ViewBindings.findChildViewById(view, 2131298229);
      if (tvMessage == null) {
        break missingId;
      }

      id = 2131298290;
      TextView txtSubtitle = ViewBindings.findChildViewById(view, 2131298290);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = 2131298337;
      TextView txtTitle = ViewBindings.findChildViewById(view, 2131298337);
      if (txtTitle == null) {
        break missingId;
      }

      id = 2131298447;
      View vJudge = ViewBindings.findChildViewById(view, 2131298447);
      if (vJudge == null) {
        break missingId;
      }

      id = 2131298487;
      ViewPager viewPager = ViewBindings.findChildViewById(view, 2131298487);
      if (viewPager == null) {
        break missingId;
      }

      // The same root instance is passed as both rootView and frameLayout.
      return new LayoutChapterBinding(frameLayout, frameLayout, bottomBg, coverImage, shadowImage,
          toolBar, toolBarBg, tvMessage, txtSubtitle, txtTitle, vJudge, viewPager);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
