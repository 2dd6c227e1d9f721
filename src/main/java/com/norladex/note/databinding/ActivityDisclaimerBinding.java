/*
 * Wraps a LinearLayout root and maps the constructor arguments onto fields under different names:
 * textView and tvInfo come from the edition-info and version-name text views.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDisclaimerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvInfo;

    public ActivityDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                                      @NonNull RelativeLayout rlAbout, @NonNull TextView txtEditionInfo,
                                      @NonNull TextView txtVersionName) {
        this.rootView = rootView;
        this.imageView = imageView;
        // Receives txtEditionInfo, not a parameter named textView.
        this.textView = txtEditionInfo;
        // Receives the same imageView argument as the imageView field, so ivBack and imageView
        // always reference one view.
        this.ivBack = imageView;
        this.tvInfo = txtVersionName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
