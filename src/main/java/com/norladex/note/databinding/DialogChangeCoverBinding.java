package com.norladex.note.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.ui.widget.anima.RefreshProgressBar;

/**
 * Same shape as the change-source dialog binding: a list, a progress bar and a toolbar under a
 * LinearLayout.
 */
public final class DialogChangeCoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  public DialogChangeCoverBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RefreshProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    // Arguments are stored as passed. Callers must match this parameter order because adding a
    // view changes the signature.
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
