package app.util2;

import android.animation.ValueAnimator;
import android.view.WindowManager;

import com.norladex.note.base.BaseActivity;

/**
 * Sets each animated value as the activity's window alpha. It does nothing while the owner has no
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
        float alpha = (float) animation.getAnimatedValue();
        BaseActivity activity = (BaseActivity) ((androidx.camera.core.l_2) owner.listener).a;
        // run the animation backwards unless the activity is going forward
        float value = !activity.alphaForward ? activity.alphaStart + activity.alphaEnd - alpha : alpha;
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = value;
        activity.getWindow().setAttributes(attributes);
        // FLAG_DIM_BEHIND
        activity.getWindow().addFlags(2);
    }
}
