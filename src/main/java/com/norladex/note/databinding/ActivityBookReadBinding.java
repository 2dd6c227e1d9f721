/*
 * Resolves the child views of activity_book_read into fields. bind walks a fixed array of 45 IDs,
 * looks up each one under the root, and throws with the resource name of the first ID it cannot
 * find. Once all are present, it casts each slot by its position and passes the results to the
 * constructor. Two of the slots become nested bindings instead of views. inflate inflates the
 * layout with no parent and binds the result.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.norladex.note.ui.book.read.ReadMenu;
import com.norladex.note.ui.book.read.SearchMenu;
import com.norladex.note.R;
import com.norladex.note.ui.book.read.page.ReadView;

/**
 * Every field is final and set once in the constructor, with no setters, so the views a binding
 * references never change for its lifetime.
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

    /**
     * A nested binding built from the ll_chapter_layout view rather than a view itself; its own
     * fields give access to that subtree.
     */
    @NonNull
    public final LayoutChapterBinding chapterLayout;

    /**
     * A nested binding built from the ll_source_layout view, in the same way as chapterLayout.
     */
    @NonNull
    public final LayoutSourceBinding sourceLayout;

    /**
     * Typed as a plain View because bind passes slot 35 without a cast, so any view type at
     * view_shadow is accepted.
     */
    @NonNull
    public final View viewShadow;

    @NonNull
    public final ReadMenu readMenu;

    @NonNull
    public final ReadView readView;

    @NonNull
    public final SearchMenu searchMenu;

    /**
     * Like viewShadow, this is taken uncast from slot 39, view_divider.
     */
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
     * Arguments arrive in the same order as bind's ID array, so a new view must be added at the
     * matching position in the array, in the casts and in this parameter list.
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
        this.imageLeft = imageLeft;
        this.frameMain = frameMain;
        this.relativeBottom = relativeBottom;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
        this.frameFourth = frameFourth;
        this.frameFifth = frameFifth;
        this.adContainer = adContainer;
        this.frameAd = frameAd;
        this.imageAd = imageAd;
        this.mediaAd = mediaAd;
        this.imageClose = imageClose;
        this.imageSetting = imageSetting;
        this.layoutMenuBottom = layoutMenuBottom;
        this.layoutBrightness = layoutBrightness;
        this.chapterLayout = chapterLayout;
        this.sourceLayout = sourceLayout;
        this.viewShadow = viewShadow;
        this.readMenu = readMenu;
        this.readView = readView;
        this.searchMenu = searchMenu;
        this.viewDivider = viewDivider;
        this.textPageNum = textPageNum;
        this.textChapterName = textChapterName;
        this.textProgress = textProgress;
        this.textBattery = textBattery;
        this.textTime = textTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the FrameLayout passed as the first constructor argument, which bind takes from
        // the view it was given.
        return rootView;
    }

    @NonNull
    public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no parent layout params, and there is no
        // attach-to-parent variant here.
        return bind(inflater.inflate(R.layout.activity_book_read, null, false));
    }

    @NonNull
    public static ActivityBookReadBinding bind(@NonNull View view) {
        // Order matters: index i here must match the i-th cast in the constructor call below. For
        // example, read_view sits at 37 and is cast to ReadView from v[37]. Inserting an ID shifts
        // every later index.
        int[] ids = {R.id.image_left, R.id.image_right, R.id.frame_main, R.id.relative_bottom,
                R.id.image_top, R.id.image_bottom, R.id.frame_background, R.id.frame_first,
                R.id.frame_second, R.id.frame_third, R.id.frame_fourth, R.id.frame_fifth, R.id.fl_auto,
                R.id.ad_container, R.id.ll_read_top_menu, R.id.frame_ad, R.id.image_ad, R.id.media_ad,
                R.id.txt_read_source, R.id.txt_read_top_title, R.id.ad_container2, R.id.ll_read_bottom_menu,
                R.id.frame_ad2, R.id.image_ad2, R.id.media_ad2, R.id.txt_read_bottom_title,
                R.id.txt_read_bottom_ad, R.id.image_close, R.id.image_setting, R.id.ll_setting, R.id.ll_list,
                R.id.layout_menu_bottom, R.id.layout_brightness, R.id.ll_chapter_layout,
                R.id.ll_source_layout, R.id.view_shadow, R.id.read_menu, R.id.read_view, R.id.search_menu,
                R.id.view_divider, R.id.text_page_num, R.id.text_chapter_name, R.id.text_progress,
                R.id.text_battery, R.id.text_time};
        // Holds the looked-up views at the same indexes as ids, so v.length is 45.
        View[] v = new View[ids.length];
        // Checks in array order and stops at the first miss, so with several views absent the
        // message names the earliest, e.g. image_right before text_time.
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the root's descendants, so an ID may sit at any depth
            // below the root.
            v[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (v[i] == null) {
                // getResourceName gives the package:type/entry name for the message instead of the
                // raw integer.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Casts happen only after all 45 lookups succeed. A view whose type differs from its
        // slot's cast throws ClassCastException here, and the root itself must be a FrameLayout.
        // Slots 33 and 34 are not cast but handed to LayoutChapterBinding.bind and
        // LayoutSourceBinding.bind, and slots 35 and 39 go in as plain View.
        return new ActivityBookReadBinding((FrameLayout) view, (ImageView) v[0], (ImageView) v[1],
                (FrameLayout) v[2], (RelativeLayout) v[3], (ImageView) v[4], (ImageView) v[5],
                (FrameLayout) v[6], (FrameLayout) v[7], (FrameLayout) v[8], (FrameLayout) v[9],
                (FrameLayout) v[10], (FrameLayout) v[11], (FrameLayout) v[12], (NativeAdContainer) v[13],
                (LinearLayout) v[14], (FrameLayout) v[15], (ImageView) v[16], (MediaView) v[17],
                (TextView) v[18], (TextView) v[19], (NativeAdContainer) v[20], (LinearLayout) v[21],
                (FrameLayout) v[22], (ImageView) v[23], (MediaView) v[24], (TextView) v[25],
                (TextView) v[26], (ImageView) v[27], (ImageView) v[28], (LinearLayout) v[29],
                (LinearLayout) v[30], (LinearLayout) v[31], (LinearLayout) v[32],
                LayoutChapterBinding.bind(v[33]), LayoutSourceBinding.bind(v[34]), v[35], (ReadMenu) v[36],
                (ReadView) v[37], (SearchMenu) v[38], v[39], (TextView) v[40], (TextView) v[41],
                (TextView) v[42], (TextView) v[43], (TextView) v[44]);
    }

}
