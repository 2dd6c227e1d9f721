/*
 * Holds the lock password screen's root, its back icon and four option rows as public final
 * fields. It has no inflate or bind, so whoever creates it must find each view and pass it to the
 * constructor in the declared order.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The lock password screen (activity_pwd_manage).
 */
public final class ActivityPwdManageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llDeletePwd;

    @NonNull
    public final LinearLayout llResetPwd;

    @NonNull
    public final LinearLayout llChangePwd;

    @NonNull
    public final LinearLayout llVerifyPwd;

    public ActivityPwdManageBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout llDeletePwd,
            @NonNull LinearLayout llResetPwd,
            @NonNull LinearLayout llChangePwd,
            @NonNull LinearLayout llVerifyPwd) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llDeletePwd = llDeletePwd;
        this.llResetPwd = llResetPwd;
        this.llChangePwd = llChangePwd;
        this.llVerifyPwd = llVerifyPwd;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
