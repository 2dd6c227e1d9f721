package com.norladex.note.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.norladex.note.ui.book.read.ReadMenu;
import com.norladex.note.ui.book.read.SearchMenu;
import com.norladex.note.ui.book.read.page.ReadView;

/**
 * Holds the reading screen's views, including the nested LayoutChapterBinding and
 * LayoutSourceBinding; each field is final and set once.
 */
public final class ActivityBookReadBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final FrameLayout frameMain;

    @NonNull
    public final RelativeLayout relativeBottom;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final ImageView imageBottom;

    @NonNull
    public final FrameLayout frameFirst;

    @NonNull
    public final FrameLayout frameSecond;

    @NonNull
    public final FrameLayout frameThird;

    @NonNull
    public final FrameLayout frameFourth;

    @NonNull
    public final FrameLayout frameFifth;

    @NonNull
    public final NativeAdContainer adContainer;

    @NonNull
    public final FrameLayout frameAd;

    @NonNull
    public final ImageView imageAd;

    @NonNull
    public final MediaView mediaAd;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageSetting;

    @NonNull
    public final LinearLayout layoutMenuBottom;

    @NonNull
    public final LinearLayout layoutBrightness;

    @NonNull
    public final LayoutChapterBinding chapterLayout;

    @NonNull
    public final LayoutSourceBinding sourceLayout;

    @NonNull
    public final View viewShadow;

    @NonNull
    public final ReadMenu readMenu;

    @NonNull
    public final ReadView readView;

    @NonNull
    public final SearchMenu searchMenu;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final TextView textPageNum;

    @NonNull
    public final TextView textChapterName;

    @NonNull
    public final TextView textProgress;

    @NonNull
    public final TextView textBattery;

    @NonNull
    public final TextView textTime;

    /**
     * Many arguments share a type (FrameLayout, ImageView, TextView, MediaView,
     * NativeAdContainer), so passing them out of order compiles yet binds the wrong views. Keep
     * the exact parameter order.
     */
    public ActivityBookReadBinding(@NonNull FrameLayout rootView,
                                    @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
                                    @NonNull FrameLayout frameMain, @NonNull RelativeLayout relativeBottom,
                                    @NonNull ImageView imageTop, @NonNull ImageView imageBottom, @NonNull FrameLayout frameBackground,
                                    @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
                                    @NonNull FrameLayout frameThird, @NonNull FrameLayout frameFourth, @NonNull FrameLayout frameFifth,
                                    @NonNull FrameLayout flAuto, @NonNull NativeAdContainer adContainer,
                                    @NonNull LinearLayout llReadTopMenu, @NonNull FrameLayout frameAd, @NonNull ImageView imageAd,
                                    @NonNull MediaView mediaAd, @NonNull TextView txtReadSource, @NonNull TextView txtReadTopTitle,
                                    @NonNull NativeAdContainer adContainer2, @NonNull LinearLayout llReadBottomMenu,
                                    @NonNull FrameLayout frameAd2, @NonNull ImageView imageAd2, @NonNull MediaView mediaAd2,
                                    @NonNull TextView txtReadBottomTitle, @NonNull TextView txtReadBottomAd,
                                    @NonNull ImageView imageClose, @NonNull ImageView imageSetting,
                                    @NonNull LinearLayout llSetting, @NonNull LinearLayout llList, @NonNull LinearLayout layoutMenuBottom,
                                    @NonNull LinearLayout layoutBrightness, @NonNull LayoutChapterBinding chapterLayout,
                                    @NonNull LayoutSourceBinding sourceLayout, @NonNull View viewShadow, @NonNull ReadMenu readMenu,
                                    @NonNull ReadView readView, @NonNull SearchMenu searchMenu, @NonNull View viewDivider,
                                    @NonNull TextView textPageNum, @NonNull TextView textChapterName,
                                    @NonNull TextView textProgress, @NonNull TextView textBattery, @NonNull TextView textTime) {
        this.rootView = rootView;
        // imageLeft comes from the second argument; imageRight, the third, has the same type, so
        // the two must not be swapped.
        this.imageLeft = imageLeft;
        this.frameMain = frameMain;
        this.relativeBottom = relativeBottom;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        // frameFirst through frameFifth are separate fields; each must match the parameter of the
        // same name.
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
        this.frameFourth = frameFourth;
        this.frameFifth = frameFifth;
        // These four ad fields are bound to the unsuffixed arguments, so a swap with the matching
        // argument ending in 2 compiles silently.
        this.adContainer = adContainer;
        this.frameAd = frameAd;
        this.imageAd = imageAd;
        this.mediaAd = mediaAd;
        this.imageClose = imageClose;
        this.imageSetting = imageSetting;
        this.layoutMenuBottom = layoutMenuBottom;
        this.layoutBrightness = layoutBrightness;
        // chapterLayout and sourceLayout are nested bindings, so their views are reached through
        // them rather than through fields here.
        this.chapterLayout = chapterLayout;
        this.sourceLayout = sourceLayout;
        this.viewShadow = viewShadow;
        this.readMenu = readMenu;
        this.readView = readView;
        this.searchMenu = searchMenu;
        this.viewDivider = viewDivider;
        // The five status TextViews share one type; textPageNum, textChapterName, textProgress,
        // textBattery and textTime must stay in parameter order.
        this.textPageNum = textPageNum;
        this.textChapterName = textChapterName;
        this.textProgress = textProgress;
        this.textBattery = textBattery;
        this.textTime = textTime;
    }

    /**
     * Returns the FrameLayout rootView given first to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
