/*
 * Holds typed references to the views of the activity_about layout: a LinearLayout root, the about
 * container, the tool bar, the title bar and the app name text. inflate builds the layout and
 * passes its root to bind. bind looks up each child by id and stops at the first one that is
 * missing.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;
import com.norladex.note.ui.widget.TitleBar;

/** The about screen: a title bar over the container of the about page. */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout aboutContainer;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppname;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout aboutContainer, @NonNull LinearLayout toolBar, @NonNull TitleBar titleBar, @NonNull TextView tvAppname) {
    this.rootView = rootView;
    this.aboutContainer = aboutContainer;
    this.toolBar = toolBar;
    this.titleBar = titleBar;
    this.tvAppname = tvAppname;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with attachToParent set to false, so the parent is used only for layout
    // parameters. It is then added by hand when asked. When attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id that was tried. When a break leaves this block, the error names
    // the view that was not found.
    missingId: {
      id = R.id.about_container;
      FrameLayout aboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutContainer == null) {
        break missingId;
      }
      id = R.id.toolBar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutContainer, toolBar, titleBar, tvAppname);
    }
    // getResourceName gives the full name of the missing id, in the package:type/entry form, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
