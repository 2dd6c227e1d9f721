/*
 * Wraps the dialog_tip_config layout, whose only bound child is the colour text view. inflate
 * creates the layout and bind looks up that one child, so a missing tv_tip_color is the only
 * failure bind can report.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** The page tips' settings: their colour. */
public final class DialogTipConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTipColor;

  public DialogTipConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTipColor) {
    this.rootView = rootView;
    this.tvTipColor = tvTipColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root that belongs to no view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static DialogTipConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the block breaks only when tv_tip_color is absent, and id then still
      // holds that id for the message.
      id = R.id.tv_tip_color;
      TextView tvTipColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTipColor == null) {
        break missingId;
      }
      return new DialogTipConfigBinding((LinearLayout) rootView, tvTipColor);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
