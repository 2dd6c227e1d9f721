/*
 * Binds the overlay shown while searching in the reader. It holds a background view, an info block
 * with the current search text and the fabLeft and fabRight labels, and a bottom block with
 * llSearchResults, llMainMenu and llSearchExit. inflate creates it from view_search_menu and
 * passes it to bind, which checks nine children in a fixed order and throws naming the first one
 * absent. The fields are public and final, so callers reach each view directly once bound.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** Views of layout view_search_menu, looked up once. */
public final class ViewSearchMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View vwMenuBg;

  @NonNull
  public final LinearLayout llSearchBaseInfo;

  @NonNull
  public final TextView tvCurrentSearchInfo;

  @NonNull
  public final TextView fabLeft;

  @NonNull
  public final TextView fabRight;

  @NonNull
  public final LinearLayout llBottomBg;

  /**
   * Declared and looked up as a TextView; the view under ll_search_results must be a TextView or a
   * subclass, or bind fails on the cast.
   */
  @NonNull
  public final TextView llSearchResults;

  @NonNull
  public final TextView llMainMenu;

  @NonNull
  public final TextView llSearchExit;

  /**
   * Arguments follow the order in which bind finds the children. Several share the TextView type,
   * so a swapped pair would compile but bind the wrong view.
   */
  public ViewSearchMenuBinding(@NonNull FrameLayout rootView, @NonNull View vwMenuBg, @NonNull LinearLayout llSearchBaseInfo, @NonNull TextView tvCurrentSearchInfo, @NonNull TextView fabLeft, @NonNull TextView fabRight, @NonNull LinearLayout llBottomBg, @NonNull TextView llSearchResults, @NonNull TextView llMainMenu, @NonNull TextView llSearchExit) {
    this.rootView = rootView;
    this.vwMenuBg = vwMenuBg;
    this.llSearchBaseInfo = llSearchBaseInfo;
    this.tvCurrentSearchInfo = tvCurrentSearchInfo;
    this.fabLeft = fabLeft;
    this.fabRight = fabRight;
    this.llBottomBg = llBottomBg;
    this.llSearchResults = llSearchResults;
    this.llMainMenu = llMainMenu;
    this.llSearchExit = llSearchExit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies none of the layout parameters declared on the menu's
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // False makes root the menu's FrameLayout; addView below attaches it when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_search_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchMenuBinding bind(@NonNull View view) {
    // vw_menu_bg is checked first, so if the layout lacks it the exception names it regardless of
    // any other absent children.
    View vwMenuBg = ViewBindings.findChildViewById(view, R.id.vw_menu_bg);
    if (vwMenuBg == null) throw missing(view, R.id.vw_menu_bg);
    LinearLayout llSearchBaseInfo = ViewBindings.findChildViewById(view, R.id.ll_search_base_info);
    if (llSearchBaseInfo == null) throw missing(view, R.id.ll_search_base_info);
    TextView tvCurrentSearchInfo = ViewBindings.findChildViewById(view, R.id.tv_current_search_info);
    if (tvCurrentSearchInfo == null) throw missing(view, R.id.tv_current_search_info);
    TextView fabLeft = ViewBindings.findChildViewById(view, R.id.fab_left);
    if (fabLeft == null) throw missing(view, R.id.fab_left);
    TextView fabRight = ViewBindings.findChildViewById(view, R.id.fab_right);
    if (fabRight == null) throw missing(view, R.id.fab_right);
    LinearLayout llBottomBg = ViewBindings.findChildViewById(view, R.id.ll_bottom_bg);
    if (llBottomBg == null) throw missing(view, R.id.ll_bottom_bg);
    TextView llSearchResults = ViewBindings.findChildViewById(view, R.id.ll_search_results);
    if (llSearchResults == null) throw missing(view, R.id.ll_search_results);
    TextView llMainMenu = ViewBindings.findChildViewById(view, R.id.ll_main_menu);
    if (llMainMenu == null) throw missing(view, R.id.ll_main_menu);
    TextView llSearchExit = ViewBindings.findChildViewById(view, R.id.ll_search_exit);
    if (llSearchExit == null) throw missing(view, R.id.ll_search_exit);
    // Throws ClassCastException unless the root is a FrameLayout.
    return new ViewSearchMenuBinding((FrameLayout) view, vwMenuBg, llSearchBaseInfo, tvCurrentSearchInfo, fabLeft, fabRight, llBottomBg, llSearchResults, llMainMenu, llSearchExit);
  }

  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}

