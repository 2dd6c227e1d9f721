/*
 * Holds final references to the toolbar, tab row, two tab labels and pager of the
 * activity_chapter_list layout, plus its root. The inflate overloads build that layout and hand
 * its root to bind. bind looks up each child in turn and throws at the first missing one, so a
 * binding it returns has all five children set.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.norladex.note.R;

/** Views of layout activity_chapter_list, looked up once. */
public final class ActivityChapterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar tocToolbar;

  @NonNull
  public final LinearLayout tocTabLayout;

  @NonNull
  public final TextView tvTabChapters;

  @NonNull
  public final TextView tvTabBookmarks;

  @NonNull
  public final ViewPager tocViewPager;

  public ActivityChapterListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar tocToolbar, @NonNull LinearLayout tocTabLayout, @NonNull TextView tvTabChapters, @NonNull TextView tvTabBookmarks, @NonNull ViewPager tocViewPager) {
    this.rootView = rootView;
    this.tocToolbar = tocToolbar;
    this.tocTabLayout = tocTabLayout;
    this.tvTabChapters = tvTabChapters;
    this.tvTabBookmarks = tvTabBookmarks;
    this.tocViewPager = tocViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent carries no annotation, but the one-argument overload passes null. That works only with
   * attachToParent false, because parent.addView would otherwise throw NullPointerException.
   */
  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root, not the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a LinearLayout for the cast at the end. Children are checked in field
   * order, and the first absent one is reported.
   */
  @NonNull
  public static ActivityChapterListBinding bind(@NonNull View view) {
    Toolbar tocToolbar = ViewBindings.findChildViewById(view, R.id.toc_toolbar);
    // missing only builds the exception, and the throw stays here so the compiler knows control
    // ends at this point and tocToolbar is non-null afterwards.
    if (tocToolbar == null) throw missing(view, R.id.toc_toolbar);
    LinearLayout tocTabLayout = ViewBindings.findChildViewById(view, R.id.toc_tab_layout);
    if (tocTabLayout == null) throw missing(view, R.id.toc_tab_layout);
    TextView tvTabChapters = ViewBindings.findChildViewById(view, R.id.tv_tab_chapters);
    if (tvTabChapters == null) throw missing(view, R.id.tv_tab_chapters);
    TextView tvTabBookmarks = ViewBindings.findChildViewById(view, R.id.tv_tab_bookmarks);
    if (tvTabBookmarks == null) throw missing(view, R.id.tv_tab_bookmarks);
    ViewPager tocViewPager = ViewBindings.findChildViewById(view, R.id.toc_view_pager);
    if (tocViewPager == null) throw missing(view, R.id.toc_view_pager);
    // Reached only when all five lookups returned views. The cast still throws ClassCastException
    // if view is not a LinearLayout.
    return new ActivityChapterListBinding((LinearLayout) view, tocToolbar, tocTabLayout, tvTabChapters, tvTabBookmarks, tocViewPager);
  }

  /**
   * Builds the message from the full package:type/entry resource name of id. Example: an absent
   * toc_view_pager yields the fixed prefix followed by that id's full name.
   */
  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}

