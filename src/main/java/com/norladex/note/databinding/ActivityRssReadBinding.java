/*
 * Holds final references to a FrameLayout root, a content FrameLayout, a LinearLayout, a TitleBar
 * and a VisibleWebView, all supplied to the public constructor.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.ui.rss.read.VisibleWebView;
import com.norladex.note.ui.widget.TitleBar;

public final class ActivityRssReadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as VisibleWebView, so callers get its own methods without casting.
   */
  @NonNull
  public final VisibleWebView webView;

  public ActivityRssReadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull LinearLayout frameLayout,
      @NonNull TitleBar titleBar, @NonNull VisibleWebView webView) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    // The LinearLayout argument is named frameLayout but is stored in the linearLayout field.
    this.linearLayout = frameLayout;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
