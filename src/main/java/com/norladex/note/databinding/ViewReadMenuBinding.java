/*
 * Binds the reading screen's overlay menu. It holds a background view; a title bar with toolbar,
 * chapter name and shelf label; a side column with fabSearch and fabAutoPage; and a bottom area
 * with tvPre, tvNext, the seekReadPage seek bar and the labels tvCatalog through tvSetting.
 * inflate creates the menu from view_read_menu and hands it to bind, which looks up nineteen
 * children in a fixed order and throws for the first one not found. Callers show, hide and wire
 * these views through the public fields; the binding holds no state beyond the references.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;

/** Views of layout view_read_menu, looked up once. */
public final class ViewReadMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View vwMenuBg;

  /** The same view as vwMenuBg: the menu's background between its bars. */
  @NonNull
  public final View menuBackground;

  @NonNull
  public final LinearLayout titleBarRead;

  @NonNull
  public final Toolbar toolbarRead;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvShelf;

  @NonNull
  public final LinearLayout llSideActions;

  @NonNull
  public final TextView fabSearch;

  @NonNull
  public final TextView fabAutoPage;

  @NonNull
  public final LinearLayout llBottomBg;

  @NonNull
  public final LinearLayout llISB;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final SeekBar seekReadPage;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final LinearLayout slBottom;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvReadAloud;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSetting;

  /**
   * Takes the root plus nineteen children in the order bind finds them. vwMenuBg fills two fields,
   * so menuBackground has no argument of its own.
   */
  public ViewReadMenuBinding(@NonNull FrameLayout rootView, @NonNull View vwMenuBg, @NonNull LinearLayout titleBarRead, @NonNull Toolbar toolbarRead, @NonNull TextView tvChapterName, @NonNull TextView tvShelf, @NonNull LinearLayout llSideActions, @NonNull TextView fabSearch, @NonNull TextView fabAutoPage, @NonNull LinearLayout llBottomBg, @NonNull LinearLayout llISB, @NonNull TextView tvPre, @NonNull SeekBar seekReadPage, @NonNull TextView tvNext, @NonNull LinearLayout slBottom, @NonNull TextView tvCatalog, @NonNull TextView tvReadAloud, @NonNull TextView tvLight, @NonNull TextView tvProgress, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.vwMenuBg = vwMenuBg;
    // Both fields reference one View, so a change made through either, such as visibility or a
    // click listener, also shows through the other.
    this.menuBackground = vwMenuBg;
    this.titleBarRead = titleBarRead;
    this.toolbarRead = toolbarRead;
    this.tvChapterName = tvChapterName;
    this.tvShelf = tvShelf;
    this.llSideActions = llSideActions;
    this.fabSearch = fabSearch;
    this.fabAutoPage = fabAutoPage;
    this.llBottomBg = llBottomBg;
    this.llISB = llISB;
    this.tvPre = tvPre;
    this.seekReadPage = seekReadPage;
    this.tvNext = tvNext;
    this.slBottom = slBottom;
    this.tvCatalog = tvCatalog;
    this.tvReadAloud = tvReadAloud;
    this.tvLight = tvLight;
    this.tvProgress = tvProgress;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the menu's root are not applied by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // False keeps root as the menu's FrameLayout; attaching, if requested, follows through addView
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_read_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadMenuBinding bind(@NonNull View view) {
    // The lookups run through the top bar, then the side actions, then the bottom area; this order
    // decides which id the exception names when several children are absent.
    View vwMenuBg = ViewBindings.findChildViewById(view, R.id.vw_menu_bg);
    if (vwMenuBg == null) throw missing(view, R.id.vw_menu_bg);
    LinearLayout titleBarRead = ViewBindings.findChildViewById(view, R.id.title_bar_read);
    if (titleBarRead == null) throw missing(view, R.id.title_bar_read);
    Toolbar toolbarRead = ViewBindings.findChildViewById(view, R.id.toolbar_read);
    if (toolbarRead == null) throw missing(view, R.id.toolbar_read);
    TextView tvChapterName = ViewBindings.findChildViewById(view, R.id.tv_chapter_name);
    if (tvChapterName == null) throw missing(view, R.id.tv_chapter_name);
    TextView tvShelf = ViewBindings.findChildViewById(view, R.id.tv_shelf);
    if (tvShelf == null) throw missing(view, R.id.tv_shelf);
    LinearLayout llSideActions = ViewBindings.findChildViewById(view, R.id.ll_side_actions);
    if (llSideActions == null) throw missing(view, R.id.ll_side_actions);
    TextView fabSearch = ViewBindings.findChildViewById(view, R.id.fab_search);
    if (fabSearch == null) throw missing(view, R.id.fab_search);
    TextView fabAutoPage = ViewBindings.findChildViewById(view, R.id.fab_auto_page);
    if (fabAutoPage == null) throw missing(view, R.id.fab_auto_page);
    LinearLayout llBottomBg = ViewBindings.findChildViewById(view, R.id.ll_bottom_bg);
    if (llBottomBg == null) throw missing(view, R.id.ll_bottom_bg);
    LinearLayout llISB = ViewBindings.findChildViewById(view, R.id.ll_isb);
    if (llISB == null) throw missing(view, R.id.ll_isb);
    TextView tvPre = ViewBindings.findChildViewById(view, R.id.tv_pre);
    if (tvPre == null) throw missing(view, R.id.tv_pre);
    // The result is assigned to a SeekBar, so a view of another class under seek_read_page throws
    // ClassCastException here.
    SeekBar seekReadPage = ViewBindings.findChildViewById(view, R.id.seek_read_page);
    if (seekReadPage == null) throw missing(view, R.id.seek_read_page);
    TextView tvNext = ViewBindings.findChildViewById(view, R.id.tv_next);
    if (tvNext == null) throw missing(view, R.id.tv_next);
    LinearLayout slBottom = ViewBindings.findChildViewById(view, R.id.sl_bottom);
    if (slBottom == null) throw missing(view, R.id.sl_bottom);
    TextView tvCatalog = ViewBindings.findChildViewById(view, R.id.tv_catalog);
    if (tvCatalog == null) throw missing(view, R.id.tv_catalog);
    TextView tvReadAloud = ViewBindings.findChildViewById(view, R.id.tv_read_aloud);
    if (tvReadAloud == null) throw missing(view, R.id.tv_read_aloud);
    TextView tvLight = ViewBindings.findChildViewById(view, R.id.tv_light);
    if (tvLight == null) throw missing(view, R.id.tv_light);
    TextView tvProgress = ViewBindings.findChildViewById(view, R.id.tv_progress);
    if (tvProgress == null) throw missing(view, R.id.tv_progress);
    TextView tvSetting = ViewBindings.findChildViewById(view, R.id.tv_setting);
    if (tvSetting == null) throw missing(view, R.id.tv_setting);
    // The root must be a FrameLayout. The arguments follow the constructor's order, so swapping
    // two views of the same type would compile but bind the wrong views.
    return new ViewReadMenuBinding((FrameLayout) view, vwMenuBg, titleBarRead, toolbarRead, tvChapterName, tvShelf, llSideActions, fabSearch, fabAutoPage, llBottomBg, llISB, tvPre, seekReadPage, tvNext, slBottom, tvCatalog, tvReadAloud, tvLight, tvProgress, tvSetting);
  }

  /**
   * Returns rather than throws, so each check reads as throw missing(...). The message ends with
   * the package-qualified resource name of id.
   */
  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}

