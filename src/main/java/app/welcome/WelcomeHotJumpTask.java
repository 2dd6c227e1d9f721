package app.welcome;

import com.norladex.note.ui.welcome.WelcomeHotActivity;

/**
 * Task posted by a screen; {@code kind} names the step. Kind 3 (a click on the hot splash's ad
 * layout): leave the splash. While the ad's page is open the splash is paused, so the jump waits
 * for the return (WelcomeHotActivity.jumpToMain).
 */
public final class WelcomeHotJumpTask implements Runnable {
    public final Object target;
    public final int kind;

    public WelcomeHotJumpTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((WelcomeHotActivity) target).jumpToMain(0L);
        }
    }
}
