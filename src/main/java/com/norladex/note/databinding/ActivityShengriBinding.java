/*
 * Holds the activity_shengri editor views as public final fields for a caller that has already
 * found them. There is no inflate or bind, so all 22 views must be passed to the public
 * constructor. Once built, a binding cannot be repointed because every field is final.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The birthday/festival note editor (activity_shengri); the same views as the daily editor.
 */
public final class ActivityShengriBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * lockIcon, lockStatusButton, lockLayout and lockText are four separate views that share a
     * lock prefix.
     */
    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final ImageView undoButton;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final ImageView saveButton;

    @NonNull
    public final ImageView redoButton;

    @NonNull
    public final ImageView lockStatusButton;

    @NonNull
    public final ImageView captureButton;

    @NonNull
    public final LinearLayout backgroundLayout;

    @NonNull
    public final LinearLayout editBottomLayout;

    @NonNull
    public final LinearLayout viewBottomLayout;

    @NonNull
    public final LinearLayout editTopLayout;

    @NonNull
    public final LinearLayout lockLayout;

    @NonNull
    public final LinearLayout backgroundPickerLayout;

    @NonNull
    public final LinearLayout viewTopLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView lockText;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final EditText titleEdit;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView typeText;

    /**
     * The parameter types run in the same order as ActivityRichangBinding's constructor. This
     * pairs lockIcon with ivLockToggle, lockStatusButton with ivLock, editBottomLayout with
     * llEditBar, viewBottomLayout with llNormalBar, editTopLayout with llEditMenu and
     * viewTopLayout with llNormalMenu. Swapping two same-typed arguments compiles but binds the
     * wrong view.
     */
    public ActivityShengriBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView backButton,
            @NonNull ImageView lockIcon,
            @NonNull ImageView undoButton,
            @NonNull ImageView deleteButton,
            @NonNull ImageView saveButton,
            @NonNull ImageView redoButton,
            @NonNull ImageView lockStatusButton,
            @NonNull ImageView captureButton,
            @NonNull LinearLayout backgroundLayout,
            @NonNull LinearLayout editBottomLayout,
            @NonNull LinearLayout viewBottomLayout,
            @NonNull LinearLayout editTopLayout,
            @NonNull LinearLayout lockLayout,
            @NonNull LinearLayout backgroundPickerLayout,
            @NonNull LinearLayout viewTopLayout,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView lockText,
            @NonNull EditText contentEdit,
            @NonNull EditText titleEdit,
            @NonNull TextView timeText,
            @NonNull TextView typeText) {
        // The arguments are stored without null checks; @NonNull is not enforced at run time.
        this.rootView = rootView;
        this.backButton = backButton;
        this.lockIcon = lockIcon;
        this.undoButton = undoButton;
        this.deleteButton = deleteButton;
        this.saveButton = saveButton;
        this.redoButton = redoButton;
        this.lockStatusButton = lockStatusButton;
        this.captureButton = captureButton;
        this.backgroundLayout = backgroundLayout;
        this.editBottomLayout = editBottomLayout;
        this.viewBottomLayout = viewBottomLayout;
        this.editTopLayout = editTopLayout;
        this.lockLayout = lockLayout;
        this.backgroundPickerLayout = backgroundPickerLayout;
        this.viewTopLayout = viewTopLayout;
        this.scrollView = scrollView;
        this.lockText = lockText;
        this.contentEdit = contentEdit;
        this.titleEdit = titleEdit;
        this.timeText = timeText;
        this.typeText = typeText;
    }

    /**
     * The FrameLayout root is returned typed as View, so callers needing FrameLayout methods can
     * use the public rootView field instead.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
