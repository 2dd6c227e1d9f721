package app.welcome;

import com.norladex.note.ui.welcome.WelcomeActivity;

/**
 * Task posted by a screen; {@code kind} names the step. Kind 2 (a click on the cold splash's ad
 * layout): go on to the reader's main screen.
 */
public final class WelcomeGoMainTask implements Runnable {
    public final Object target;
    public final int kind;

    public WelcomeGoMainTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((WelcomeActivity) target).goMain(0L);
        }
    }
}
