/*
 * Binds the SMS screen layout. inflate creates the tree, adds it to a parent only when asked, and
 * passes it to bind. bind finds five required children before wrapping the root FrameLayout. The
 * binding exposes the message text under both messageText and content, the card as shadowLayout
 * and the send button as sendButton.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.norladex.note.R;

public final class ActivitySmsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button sendButton;

  /** The message text, under the name the screen uses. */
  @NonNull
  public final TextView content;

  /** The message card; a tap on it closes the screen. */
  @NonNull
  public final ShadowLayout shadowLayout;

  public ActivitySmsBinding(@NonNull FrameLayout rootView, @NonNull TextView messageText,
      @NonNull FrameLayout listLayout, @NonNull ShadowLayout detailLayout,
      @NonNull Button sendButton, @NonNull TextView shuoText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.sendButton = sendButton;
    // content and messageText refer to the same TextView object, so a change made through either
    // is seen through the other.
    this.content = messageText;
    this.shadowLayout = detailLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView takes the layout params from
    // parent while the flag alone decides attachment; with the flag true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static ActivitySmsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the labeled block leaves id holding
    // the first ID that was not found, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.content;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.list_layout;
      FrameLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      id = R.id.shadow_layout;
      ShadowLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }
      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }
      id = R.id.shuo_text;
      TextView shuoText = ViewBindings.findChildViewById(rootView, id);
      if (shuoText == null) {
        break missingId;
      }
      // Reached only when all five lookups succeed; the root is cast to FrameLayout.
      return new ActivitySmsBinding((FrameLayout) rootView, messageText, listLayout, detailLayout,
          sendButton, shuoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
