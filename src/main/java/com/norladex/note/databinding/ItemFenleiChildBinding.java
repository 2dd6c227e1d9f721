/*
 * Binds one row of item_fenlei_child: a cover image and three texts for the name, the author and
 * the introduction. The constructor is private, so bind is the only way to get an instance, and
 * each inflate overload goes through it. bind checks the four children in a fixed order and
 * throws, naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/**
 * A book of a category (item_fenlei_child).
 */
public final class ItemFenleiChildBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIntroduce;

  private ItemFenleiChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvAuthor, @NonNull TextView tvIntroduce) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenleiChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenleiChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach. The later addView attaches only on request, so the row
    // is not added twice.
    View root = inflater.inflate(R.layout.item_fenlei_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every child; a missing one throws naming its id. */
  @NonNull
  public static ItemFenleiChildBinding bind(@NonNull View view) {
    int id;
    // Lookups run in the order cover, name, author, introduction, and id always holds the one just
    // tried, so a break names that child. If both tv_author and tv_introduce are missing, the
    // message names tv_author.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(view, id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(view, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(view, id);
      if (tvAuthor == null) {
        break missingId;
      }
      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(view, id);
      if (tvIntroduce == null) {
        break missingId;
      }
      return new ItemFenleiChildBinding((LinearLayout) view, ivCover, tvName, tvAuthor, tvIntroduce);
    }
    String missingName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
