/*
 * Holds the main screen's content views as final fields and has no inflate or bind of its own. The
 * constructor takes all twenty-one views in a fixed order, and getRoot returns rootView typed as
 * plain View. Each tab name, Bookshelf, Fenlei, Jingxuan and My, appears as an ll, an iv and a tv
 * field, one container, icon and label apiece. llManage with tvDelete and tvDownload, mLoadingView
 * and vMask sit beside them.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.widget.NoScrollViewPager;

/**
 * The content frame of the reader's main screen: the page pager with its four bottom tabs, the
 * bookshelf's manage bar (delete and download), the loading view and the mask shown under the
 * search sheet. Built by MainActivity from the children it looks up; the frame fills both the
 * root and the mainContent slot.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView ivBookshelf;

  @NonNull
  public final ImageView ivFenlei;

  @NonNull
  public final ImageView ivJingxuan;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final LinearLayout llBookshelf;

  @NonNull
  public final LinearLayout llFenlei;

  @NonNull
  public final LinearLayout llJingxuan;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final ProgressBar mLoadingView;

  @NonNull
  public final TextView tvBookshelf;

  @NonNull
  public final TextView tvDelete;

  /**
   * mainContent is a field separate from rootView, yet nothing stops a caller from passing the
   * same FrameLayout for both.
   */
  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final NoScrollViewPager viewPagerMain;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFenlei;

  @NonNull
  public final TextView tvJingxuan;

  @NonNull
  public final TextView tvMy;

  /**
   * vMask is typed as plain View, so any kind of view in the layout can fill this slot.
   */
  @NonNull
  public final View vMask;

  /**
   * The parameters are not grouped by kind: tvBookshelf and tvDelete sit between mLoadingView and
   * mainContent, and the other tab labels come after tvDownload. A same-typed argument in the
   * wrong slot compiles and binds the wrong view, so callers must follow this list exactly.
   */
  public ContentMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentView,
      @NonNull ImageView ivBookshelf, @NonNull ImageView ivFenlei, @NonNull ImageView ivJingxuan,
      @NonNull ImageView ivMy, @NonNull LinearLayout llBookshelf, @NonNull LinearLayout llFenlei,
      @NonNull LinearLayout llJingxuan, @NonNull LinearLayout llManage, @NonNull LinearLayout llMy,
      @NonNull ProgressBar mLoadingView, @NonNull TextView tvBookshelf, @NonNull TextView tvDelete,
      @NonNull FrameLayout mainContent, @NonNull NoScrollViewPager viewPagerMain,
      @NonNull TextView tvDownload, @NonNull TextView tvFenlei, @NonNull TextView tvJingxuan,
      @NonNull TextView tvMy, @NonNull View vMask) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivBookshelf = ivBookshelf;
    this.ivFenlei = ivFenlei;
    this.ivJingxuan = ivJingxuan;
    this.ivMy = ivMy;
    this.llBookshelf = llBookshelf;
    this.llFenlei = llFenlei;
    this.llJingxuan = llJingxuan;
    this.llManage = llManage;
    this.llMy = llMy;
    this.mLoadingView = mLoadingView;
    this.tvBookshelf = tvBookshelf;
    this.tvDelete = tvDelete;
    this.mainContent = mainContent;
    this.viewPagerMain = viewPagerMain;
    this.tvDownload = tvDownload;
    this.tvFenlei = tvFenlei;
    this.tvJingxuan = tvJingxuan;
    this.tvMy = tvMy;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
