// Stand-in for the Android support library (not served here), which SmartRefreshLayout 2.0.5 was built against:
// the AndroidX interface under the support name.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
