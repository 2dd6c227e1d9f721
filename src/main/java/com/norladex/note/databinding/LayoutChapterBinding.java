/*
 * Maps the chapter layout's child views onto typed final fields. bind takes the inflated root and
 * finds each required child by id, in a fixed order. It then builds the binding through the public
 * constructor. The first child that cannot be found stops the search and becomes a
 * NullPointerException naming that id, so the layout must contain all ten ids looked up in bind.
 */
package com.norladex.note.databinding;

import com.norladex.note.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

public final class LayoutChapterBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind passes the same root FrameLayout here as for rootView, so both fields refer to one
   * object.
   */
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

  /**
   * Looks up children with ViewBindings.findChildViewById and checks each for null before moving
   * on; success returns a new binding, while failure falls out of the labeled block to the throw.
   */
  @NonNull
  public static LayoutChapterBinding bind(@NonNull View view) {
    // Casting first means a root of any other type throws ClassCastException before any child is
    // searched.
    FrameLayout frameLayout = (FrameLayout) view;
    // Set before the first lookup so that, if bottom_bg is missing, the break leaves id naming it.
    int id = R.id.bottom_bg;
    missingId: {
      FrameLayout bottomBg = ViewBindings.findChildViewById(view, R.id.bottom_bg);
      if (bottomBg == null) {
        break missingId;
      }

      // Each id update comes before its lookup, so a break leaves id at the child just found
      // missing; for example, if cover_image is absent the message names cover_image rather than
      // bottom_bg.
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(view, R.id.cover_image);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.shadow_image;
      ImageView shadowImage = ViewBindings.findChildViewById(view, R.id.shadow_image);
      if (shadowImage == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = ViewBindings.findChildViewById(view, R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_bg;
      LinearLayout toolBarBg = ViewBindings.findChildViewById(view, R.id.tool_bar_bg);
      if (toolBarBg == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(view, R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(view, R.id.txt_subtitle);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(view, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_judge;
      View vJudge = ViewBindings.findChildViewById(view, R.id.v_judge);
      if (vJudge == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Every lookup succeeded; the root fills both the rootView and frameLayout slots.
      return new LayoutChapterBinding(frameLayout, frameLayout, bottomBg, coverImage, shadowImage,
          toolBar, toolBarBg, tvMessage, txtSubtitle, txtTitle, vJudge, viewPager);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // form for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
