package app.util2;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * 透明度动画
 */
public class AlphaAnimator {
    /**
     * Defaults are a linear interpolator, 1000 ms, and alpha from 0 to 1.
     */
    public Interpolator interpolator = new LinearInterpolator();
    public long duration = 1000;
    public float fromAlpha = 0f;
    public float toAlpha = 1.0f;
    /**
     * listener gets each animated value and callback the end of each run; either may be null.
     */
    public Listener listener;
    public EndCallback callback;
    public ValueAnimator animator;

    public AlphaAnimator() {
        interpolator = new LinearInterpolator();
    }

    public interface Listener {
        void onUpdate(float value);
    }

    public interface EndCallback {
        void onEnd();
    }
}
