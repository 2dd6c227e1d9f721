/*
 * Adds the system window insets to a view's initial padding: the top and bottom insets, plus the
 * left or right inset on the start edge depending on layout direction. It then applies the result
 * as relative padding.
 */
package app.ui.rail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigationrail.NavigationRailView;

public class RailInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {

  public RailInsetsListener(NavigationRailView navigationRailView) {

  }

  @NonNull
  @Override
  public WindowInsetsCompat onApplyWindowInsets(
      View view,
      @NonNull WindowInsetsCompat insetsCompat,
      @NonNull ViewUtils.RelativePadding viewInitialPadding
  ) {
    // viewInitialPadding is changed in place, so the added insets stay in that object after this
    // call.
    viewInitialPadding.top += insetsCompat.getSystemWindowInsetTop();
    viewInitialPadding.bottom += insetsCompat.getSystemWindowInsetBottom();
    boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    int systemWindowInsetLeft = insetsCompat.getSystemWindowInsetLeft();
    int systemWindowInsetRight = insetsCompat.getSystemWindowInsetRight();
    // Start is the left edge in LTR and the right edge in RTL; for example, in RTL with a right
    // inset of 24, start grows by 24.
    viewInitialPadding.start += isRtl ? systemWindowInsetRight : systemWindowInsetLeft;

    ViewCompat.setPaddingRelative(
        view,
        viewInitialPadding.start,
        viewInitialPadding.top,
        viewInitialPadding.end,
        viewInitialPadding.bottom
    );
    // The insets are returned as received, without consuming any.
    return insetsCompat;
  }
}
