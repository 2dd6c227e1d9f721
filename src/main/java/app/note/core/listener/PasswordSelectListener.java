package app.note.core.listener;

import android.view.View;

import app.note.core.dialog.LockDialog;

import com.norladex.note.activity.MainActivity;

/**
 * The first lock password, set while locking the selected notes: the notes are then locked.
 */
public class PasswordSelectListener implements LockDialog.OnSelectListener {

    private final MainActivity activity;

    public PasswordSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(View view) {
        activity.passwordDialog.dismiss();
    }

    @Override
    public void onConfirm(View view, String password) {
        activity.passwordDialog.dismiss();
        MainActivity.encryptSelected(activity);
    }
}
