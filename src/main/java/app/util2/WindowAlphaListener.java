package app.util2;

import android.animation.ValueAnimator;

/**
 * Hands each animated value to the owner's listener. It does nothing while the owner has no
 * listener.
 */
public class WindowAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final AlphaAnimator owner;

    public WindowAlphaListener(AlphaAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (owner.listener == null) {
            return;
        }
        owner.listener.onUpdate((float) animation.getAnimatedValue());
    }
}
