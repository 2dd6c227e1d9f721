package app.welcome;

import com.norladex.note.ui.welcome.WelcomeHotActivity;

/**
 * Task posted by a screen; {@code kind} names the step. Kind 4 (WelcomeHotActivity.jumpToMain):
 * the hot splash is done and closes, so the screen it was shown over comes back.
 */
public final class WelcomeHotFinishTask implements Runnable {
    public final Object target;
    public final int kind;

    public WelcomeHotFinishTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((WelcomeHotActivity) target).finish();
        }
    }
}
