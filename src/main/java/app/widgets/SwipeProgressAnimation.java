/*
 * Animation that only passes its interpolated time, normally 0 at start to 1 at end, to the
 * layout's setAnimationProgress each frame, leaving the Transformation untouched.
 */
package app.widgets;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.norladex.note.widget.SwipeRefreshLayout;

public class SwipeProgressAnimation extends Animation {
    public final SwipeRefreshLayout layout;

    public SwipeProgressAnimation(SwipeRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        layout.setAnimationProgress(interpolatedTime);
    }
}
