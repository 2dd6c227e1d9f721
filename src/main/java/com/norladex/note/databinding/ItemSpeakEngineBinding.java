/*
 * Wraps a read-aloud engine row whose single radio button shows and selects one engine. The root
 * is private and reached only through getRoot, while rbEngine is public. inflate builds the row
 * from item_speak_engine, and bind checks for the radio button before it constructs the binding.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** One read-aloud engine. */
public final class ItemSpeakEngineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbEngine;

  public ItemSpeakEngineBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbEngine) {
    this.rootView = rootView;
    this.rbEngine = rbEngine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeakEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeakEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; if attachToParent is true, addView does it below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_speak_engine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first required child that is missing. */
  @NonNull
  public static ItemSpeakEngineBinding bind(@NonNull View rootView) {
    // Only one child is checked, so id is rb_engine whenever the throw below runs.
    int id;
    missingId: {
      id = R.id.rb_engine;
      RadioButton rbEngine = ViewBindings.findChildViewById(rootView, id);
      if (rbEngine == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new ItemSpeakEngineBinding((LinearLayout) rootView, rbEngine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
