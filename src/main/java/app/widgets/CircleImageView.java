/*
 * Image view drawn on a filled oval background with elevation, which also reports its own
 * animation start and end to an optional listener.
 */
package app.widgets;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

public class CircleImageView extends ImageView {
    public Animation.AnimationListener animationListener;
    /**
     * 3.5dp truncated to whole pixels, e.g. 7 at density 2.0, or 10 at density 3.0 where 10.5 is
     * cut down.
     */
    public int shadowSize;

    public CircleImageView(Context context, int color) {
        super(context);
        float density = getContext().getResources().getDisplayMetrics().density;
        this.shadowSize = (int) (3.5f * density);
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        // Elevation is 4dp, which is 8 px at density 2.0.
        ViewCompat.setElevation(this, density * 4.0f);
        circle.getPaint().setColor(color);
        ViewCompat.setBackground(this, circle);
    }

    /**
     * Hands the view's current animation to animationListener after the base handling; a null
     * listener is skipped.
     */
    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (this.animationListener != null) {
            this.animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (this.animationListener != null) {
            this.animationListener.onAnimationStart(getAnimation());
        }
    }

    /**
     * Recolours the oval's paint instead of replacing the background, so the circle shape is kept;
     * the base method is never called, so a background that is not a ShapeDrawable ignores the
     * colour.
     */
    @Override
    public void setBackgroundColor(int color) {
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
