/*
 * Reports only the end of a run of one AlphaAnimator, by calling the owner's end callback; start,
 * cancel and repeat events do nothing.
 */
package app.util2;

import android.animation.Animator;

/**
 * Tells the owner's callback that a run has ended.
 */
public class AnimationEndListener implements Animator.AnimatorListener {

    public final AlphaAnimator owner;

    public AnimationEndListener(AlphaAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        // The callback is read when the run ends, so one set after the animation started still
        // fires; a cancelled run also gets here, because Animator calls onAnimationEnd after
        // onAnimationCancel.
        final AlphaAnimator.EndCallback callback = owner.callback;
        if (callback == null) {
            return;
        }
        callback.onEnd();
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
