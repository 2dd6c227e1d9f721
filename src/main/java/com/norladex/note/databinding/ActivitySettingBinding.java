/*
 * Builds the reader's settings binding from activity_setting. inflate inflates without attaching
 * and adds the root to parent only on request. bind then looks up eleven children in a fixed order
 * and, only when all are found, calls the constructor with the root cast to LinearLayout. Unlike
 * ActivityReplaceEditBinding, the constructor is public, so code can also create a binding from
 * views it found itself and skip bind's checks.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** The reader's settings screen: version, thread count, switches and the rows that open popups. */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView localBooks;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout lockOren;

  @NonNull
  public final TextView tvCpu;

  /**
   * tvAutoRefresh and tvSelectText are SwitchCompat despite the tv prefix, so they carry a checked
   * state and not just text.
   */
  @NonNull
  public final SwitchCompat tvAutoRefresh;

  @NonNull
  public final SwitchCompat tvSelectText;

  /**
   * replace and scan are switches too, found by the ids R.id.replace and R.id.scan.
   */
  @NonNull
  public final SwitchCompat replace;

  @NonNull
  public final SwitchCompat scan;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final LinearLayout readStyle;

  /** The scrolled column of rows; the settings popups are centred on it. */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The arguments are stored as given; nothing here checks them for null.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView localBooks, @NonNull TextView tvVersion, @NonNull LinearLayout lockOren, @NonNull TextView tvCpu, @NonNull SwitchCompat tvAutoRefresh, @NonNull SwitchCompat tvSelectText, @NonNull SwitchCompat replace, @NonNull SwitchCompat scan, @NonNull TextView tvOrientation, @NonNull LinearLayout readStyle, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.localBooks = localBooks;
    this.tvVersion = tvVersion;
    this.lockOren = lockOren;
    this.tvCpu = tvCpu;
    this.tvAutoRefresh = tvAutoRefresh;
    this.tvSelectText = tvSelectText;
    this.replace = replace;
    this.scan = scan;
    this.tvOrientation = tvOrientation;
    this.readStyle = readStyle;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with false gives the root matching LayoutParams without attaching
    // it. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress. For example, if tv_cpu is absent, local_books, tv_version
    // and lock_oren are found, the fourth lookup breaks with id equal to R.id.tv_cpu, and the
    // message names it.
    int id;
    missingId: {
      id = R.id.local_books;
      ImageView localBooks = ViewBindings.findChildViewById(rootView, id);
      if (localBooks == null) {
        break missingId;
      }
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }
      id = R.id.lock_oren;
      LinearLayout lockOren = ViewBindings.findChildViewById(rootView, id);
      if (lockOren == null) {
        break missingId;
      }
      id = R.id.tv_cpu;
      TextView tvCpu = ViewBindings.findChildViewById(rootView, id);
      if (tvCpu == null) {
        break missingId;
      }
      id = R.id.tv_auto_refresh;
      // The found view is cast to SwitchCompat on assignment, so a view with this id of another
      // class throws ClassCastException instead.
      SwitchCompat tvAutoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRefresh == null) {
        break missingId;
      }
      id = R.id.tv_select_text;
      SwitchCompat tvSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectText == null) {
        break missingId;
      }
      id = R.id.replace;
      SwitchCompat replace = ViewBindings.findChildViewById(rootView, id);
      if (replace == null) {
        break missingId;
      }
      id = R.id.scan;
      SwitchCompat scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }
      id = R.id.tv_orientation;
      TextView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }
      id = R.id.read_style;
      LinearLayout readStyle = ViewBindings.findChildViewById(rootView, id);
      if (readStyle == null) {
        break missingId;
      }
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The cast assumes a LinearLayout root. Any other root type throws ClassCastException even
      // after every child was found.
      return new ActivitySettingBinding((LinearLayout) rootView, localBooks, tvVersion, lockOren, tvCpu, tvAutoRefresh, tvSelectText, replace, scan, tvOrientation, readStyle, contentLayout);
    }
    // The String shares its name with the block label. Java keeps labels in their own namespace,
    // so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
