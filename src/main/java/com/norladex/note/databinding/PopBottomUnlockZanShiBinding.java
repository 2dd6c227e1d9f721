/*
 * Holds a ScrollView root, two LinearLayout and TextView pairs and a VerificationCodeView taken
 * from one inflated layout. Callers can show one container or the other through these fields and
 * read the entered code from codeView. getRoot returns the ScrollView. All fields are final and
 * are set once in the constructor.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tuo.customview.VerificationCodeView;

public final class PopBottomUnlockZanShiBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final VerificationCodeView codeView;

  /**
   * The two LinearLayout and TextView pairs are assigned by position, so passing them in swapped
   * order pairs each text with the wrong container.
   */
  public PopBottomUnlockZanShiBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout unlockBar, @NonNull ImageView unlockIcon,
      @NonNull LinearLayout firstContainer, @NonNull TextView firstText,
      @NonNull LinearLayout secondContainer, @NonNull TextView secondText,
      @NonNull VerificationCodeView codeView) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.firstText = firstText;
    this.secondContainer = secondContainer;
    this.secondText = secondText;
    this.codeView = codeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
