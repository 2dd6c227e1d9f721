/*
 * Binds the book page layout, a ConstraintLayout root with fourteen required children. inflate
 * builds the view tree from view_book_page and hands the root to bind. bind finds every child by
 * id and throws a NullPointerException naming the first missing one. Otherwise it passes the
 * children by array position into the constructor.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norladex.note.R;

import com.norladex.note.ui.book.read.page.ContentTextView;
import com.norladex.note.ui.widget.BatteryView;

public final class ViewBookPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentTextView contentTextView;

  /**
   * The ll_header child, passed to the constructor as views[1].
   */
  @NonNull
  public final ConstraintLayout firstConstraintLayout;

  /**
   * The ll_footer child, passed as views[2].
   */
  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  /**
   * The tv_header_left child; this field and the next two hold the header's left, middle and right
   * ids, each cast to BatteryView.
   */
  @NonNull
  public final BatteryView firstBatteryView;

  @NonNull
  public final BatteryView secondBatteryView;

  @NonNull
  public final BatteryView thirdBatteryView;

  /**
   * The tv_footer_left child; this field and the next two hold the footer's left, middle and right
   * ids.
   */
  @NonNull
  public final BatteryView fourthBatteryView;

  @NonNull
  public final BatteryView fifthBatteryView;

  @NonNull
  public final BatteryView sixthBatteryView;

  /**
   * The v_top_line child.
   */
  @NonNull
  public final View firstView;

  /**
   * The v_bottom_line child.
   */
  @NonNull
  public final View secondView;

  /**
   * The cl_page_ad child, with fl_page_ad and v_page_ad as the next two fields.
   */
  @NonNull
  public final ConstraintLayout thirdConstraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View thirdView;

  public ViewBookPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentTextView contentTextView, @NonNull ConstraintLayout firstConstraintLayout,
      @NonNull ConstraintLayout secondConstraintLayout, @NonNull BatteryView firstBatteryView,
      @NonNull BatteryView secondBatteryView, @NonNull BatteryView thirdBatteryView,
      @NonNull BatteryView fourthBatteryView, @NonNull BatteryView fifthBatteryView,
      @NonNull BatteryView sixthBatteryView, @NonNull View firstView, @NonNull View secondView,
      @NonNull ConstraintLayout thirdConstraintLayout, @NonNull FrameLayout frameLayout,
      @NonNull View thirdView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.firstConstraintLayout = firstConstraintLayout;
    this.secondConstraintLayout = secondConstraintLayout;
    this.firstBatteryView = firstBatteryView;
    this.secondBatteryView = secondBatteryView;
    this.thirdBatteryView = thirdBatteryView;
    this.fourthBatteryView = fourthBatteryView;
    this.fifthBatteryView = fifthBatteryView;
    this.sixthBatteryView = sixthBatteryView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdConstraintLayout = thirdConstraintLayout;
    this.frameLayout = frameLayout;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root rather than parent;
    // parent still lets LayoutInflater build matching layout params.
    View root = inflater.inflate(R.layout.view_book_page, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookPageBinding bind(@NonNull View view) {
    // Positions must line up with the casts in the constructor call: 0 is the content text, 1-2
    // the header and footer layouts, 3-8 the six tv ids, 9-10 the lines and 11-13 the page ad
    // views.
    int[] ids = {R.id.content_text_view, R.id.ll_header, R.id.ll_footer, R.id.tv_header_left,
        R.id.tv_header_middle, R.id.tv_header_right, R.id.tv_footer_left, R.id.tv_footer_middle,
        R.id.tv_footer_right, R.id.v_top_line, R.id.v_bottom_line, R.id.cl_page_ad, R.id.fl_page_ad,
        R.id.v_page_ad};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(view, ids[i]);
      if (views[i] == null) {
        // The first missing id ends the loop, and the ids after it are never looked up.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
      }
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ViewBookPageBinding((ConstraintLayout) view, (ContentTextView) views[0],
        (ConstraintLayout) views[1], (ConstraintLayout) views[2], (BatteryView) views[3],
        (BatteryView) views[4], (BatteryView) views[5], (BatteryView) views[6],
        (BatteryView) views[7], (BatteryView) views[8], views[9], views[10],
        (ConstraintLayout) views[11], (FrameLayout) views[12], views[13]);
  }
}
