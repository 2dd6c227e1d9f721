/*
 * Holds direct references to the views of the dialog_direct_link_upload_config layout, so callers
 * read fields instead of calling findViewById. Both inflate overloads end in bind, and bind can
 * also be given a root that is already inflated. bind looks up seven required children in a fixed
 * order and fails at the first one absent, so a half-filled binding is never returned.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** The direct-link upload settings: name, upload URL and download URL rule. */
public final class DialogDirectLinkUploadConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final EditText etDirectLinkName;

  @NonNull
  public final EditText etUploadUrl;

  @NonNull
  public final EditText etDownloadUrlRegex;

  @NonNull
  public final TextView tvFooterLeft;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure each one is
   * non-null and that the root is a LinearLayout.
   */
  public DialogDirectLinkUploadConfigBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolBar, @NonNull EditText etDirectLinkName, @NonNull EditText etUploadUrl, @NonNull EditText etDownloadUrlRegex, @NonNull TextView tvFooterLeft, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.etDirectLinkName = etDirectLinkName;
    this.etUploadUrl = etUploadUrl;
    this.etDownloadUrlRegex = etDownloadUrlRegex;
    this.tvFooterLeft = tvFooterLeft;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDirectLinkUploadConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDirectLinkUploadConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left false here and done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.dialog_direct_link_upload_config, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static DialogDirectLinkUploadConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup, so on the first null the break leaves id
    // naming that view; e.g. if et_upload_url is absent, toolBar and etDirectLinkName are found,
    // id holds R.id.et_upload_url, and the message names it.
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      id = R.id.et_direct_link_name;
      EditText etDirectLinkName = ViewBindings.findChildViewById(rootView, id);
      if (etDirectLinkName == null) {
        break missingId;
      }
      id = R.id.et_upload_url;
      EditText etUploadUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUploadUrl == null) {
        break missingId;
      }
      id = R.id.et_download_url_regex;
      EditText etDownloadUrlRegex = ViewBindings.findChildViewById(rootView, id);
      if (etDownloadUrlRegex == null) {
        break missingId;
      }
      id = R.id.tv_footer_left;
      TextView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogDirectLinkUploadConfigBinding((LinearLayout) rootView, toolBar, etDirectLinkName, etUploadUrl, etDownloadUrlRegex, tvFooterLeft, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
