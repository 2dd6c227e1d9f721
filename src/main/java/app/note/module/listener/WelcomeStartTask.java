/*
 * Opens the home screen and finishes the splash, so pressing back does not return to it.
 */
package app.note.module.listener;

import android.content.Intent;

import com.norladex.note.activity.MainActivity;
import com.norladex.note.activity.WelcomeActivity;

/**
 * Leaves the splash for the home screen.
 */
public class WelcomeStartTask implements Runnable {

    private final WelcomeActivity activity;

    public WelcomeStartTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A splash that is already finishing is left alone, so a late run opens no home screen.
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
