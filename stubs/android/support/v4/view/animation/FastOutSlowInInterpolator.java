// Stand-in for the Android support library (not served here), which SmartRefreshLayout 2.0.5 was built against:
// the AndroidX class under the support name.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
