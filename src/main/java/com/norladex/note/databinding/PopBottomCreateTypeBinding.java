/*
 * Keeps a ScrollView root, an EditText and three TextViews from one layout. Callers read the typed
 * name from nameInput and react to the three TextViews. Since every field is final, the binding
 * stays tied to a single inflation. getRoot returns the ScrollView.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopBottomCreateTypeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Parameter order mixes stored and unstored views, so callers must match the position of each
   * argument rather than its type alone.
   */
  public PopBottomCreateTypeBinding(@NonNull ScrollView rootView, @NonNull EditText nameInput,
      @NonNull LinearLayout headerBar, @NonNull ImageView headerIcon, @NonNull TextView firstText,
      @NonNull LinearLayout actionContainer, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
