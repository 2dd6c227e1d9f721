/*
 * Supplies the rail item layout and icon margin resources to the navigation bar item view. When
 * the height mode is unspecified, it also raises the measured height to at least the size carried
 * in the height spec.
 */
package app.ui.rail;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RailItemView extends NavigationBarItemView {

  public RailItemView(@NonNull Context context) {
    super(context);
  }

  @Override
  @LayoutRes
  public int getItemLayoutResId() {
    return R.layout.mtrl_navigation_rail_item;
  }

  @Override
  @DimenRes
  public int getItemDefaultMarginResId() {
    return R.dimen.mtrl_navigation_rail_icon_margin;
  }

  /**
   * Under UNSPECIFIED the spec size is only a hint, but here it serves as a floor. For example, a
   * measured height of 56 with a hint of 80 gives 80, which resolveSizeAndState returns unchanged
   * because UNSPECIFIED sets no limit. Other modes keep the superclass result.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
      int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
      int realNeedMeasureH =
          Math.max(
              getMeasuredHeight(),
              parentHeight);
      setMeasuredDimension(
          getMeasuredWidthAndState(),
          resolveSizeAndState(realNeedMeasureH, heightMeasureSpec, 0));
    }
  }
}
