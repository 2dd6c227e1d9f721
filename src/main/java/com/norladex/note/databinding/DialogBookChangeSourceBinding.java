package com.norladex.note.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.ui.widget.anima.RefreshProgressBar;

/**
 * Holds a list, a progress bar and a toolbar under a LinearLayout root. All are final and set
 * once.
 */
public final class DialogBookChangeSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  public DialogBookChangeSourceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RefreshProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    // The constructor parameter order is the contract with callers. Adding a view means changing
    // both the parameters and every call site.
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
