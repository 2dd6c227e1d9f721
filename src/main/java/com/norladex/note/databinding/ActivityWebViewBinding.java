/*
 * Holds the web view screen's views: the root FrameLayout, a top frame, a bottom LinearLayout, the
 * TitleBar and a VisibleWebView. Each is final and set once by the constructor; there is no
 * inflate or bind method, so the caller finds the views and passes them in.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.ui.rss.read.VisibleWebView;
import com.norladex.note.ui.widget.TitleBar;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final VisibleWebView webView;

  public ActivityWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout topFrame,
      @NonNull LinearLayout bottomLayout, @NonNull TitleBar titleBar,
      @NonNull VisibleWebView webView) {
    this.rootView = rootView;
    this.topFrame = topFrame;
    this.bottomLayout = bottomLayout;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
