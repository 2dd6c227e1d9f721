/*
 * Holds references to the note shell settings screen's views: a back icon, four theme icons and
 * four row layouts. Like a generated view binding it exposes typed public final fields, but it has
 * no inflate or bind. The constructor is the only entry point, so the caller must find and pass
 * every view. getRoot returns the same frame that rootView holds.
 */
package com.norladex.note.databinding.note;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The note shell's settings screen (note_activity_setting); the reader's settings screen
 * has its own binding of this name in com.norladex.note.databinding.
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView themeOneIcon;

    @NonNull
    public final ImageView themeTwoIcon;

    @NonNull
    public final ImageView themeThreeIcon;

    @NonNull
    public final ImageView themeFourIcon;

    @NonNull
    public final LinearLayout aboutLayout;

    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final LinearLayout passwordLayout;

    @NonNull
    public final LinearLayout upgradeLayout;

    public ActivitySettingBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView backIcon,
            @NonNull ImageView themeOneIcon,
            @NonNull ImageView themeTwoIcon,
            @NonNull ImageView themeThreeIcon,
            @NonNull ImageView themeFourIcon,
            @NonNull LinearLayout aboutLayout,
            @NonNull LinearLayout typeLayout,
            @NonNull LinearLayout passwordLayout,
            @NonNull LinearLayout upgradeLayout) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.themeOneIcon = themeOneIcon;
        this.themeTwoIcon = themeTwoIcon;
        this.themeThreeIcon = themeThreeIcon;
        this.themeFourIcon = themeFourIcon;
        this.aboutLayout = aboutLayout;
        this.typeLayout = typeLayout;
        this.passwordLayout = passwordLayout;
        this.upgradeLayout = upgradeLayout;
    }

    /**
     * The return type is View. Use the public rootView field when the FrameLayout type is needed.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
