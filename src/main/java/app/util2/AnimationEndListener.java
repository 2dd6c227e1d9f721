package app.util2;

import android.animation.Animator;

import com.norladex.note.base.BaseActivity;

/**
 * Flips the activity's alphaForward after each run, so the next run of WindowAlphaListener goes
 * the other way.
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
        final AlphaAnimator.EndCallback callback = owner.callback;
        // Without a callback no flip happens, and the next run keeps the same direction.
        if (callback == null) {
            return;
        }
        BaseActivity activity = (BaseActivity) ((androidx.camera.core.impl.utils.futures.a_2) callback).a;
        // flip the direction for the next run
        activity.alphaForward ^= true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
