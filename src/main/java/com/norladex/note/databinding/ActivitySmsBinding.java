package com.norladex.note.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Binds a FrameLayout root to a message TextView and a send Button. Only the views assigned to
 * fields are reachable through this binding.
 */
public final class ActivitySmsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button sendButton;

  public ActivitySmsBinding(@NonNull FrameLayout rootView, @NonNull TextView messageText,
      @NonNull FrameLayout listLayout, @NonNull ShadowLayout detailLayout,
      @NonNull Button sendButton, @NonNull TextView shuoText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
