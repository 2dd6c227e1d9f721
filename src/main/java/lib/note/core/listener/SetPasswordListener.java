/*
 * Handles the buttons of a daily note's set-password dialog, held in the activity's
 * setPasswordDialog field. Confirm marks the existing note locked, stores it at once, and then
 * turns the lock row into its remove action.
 */
package lib.note.core.listener;

import android.view.View;

import app.note.core.dialog.LockDialog;

import com.norladex.note.R;
import com.norladex.note.activity.RiChangActivity;
import com.norladex.note.dao.DatabaseManager;

/**
 * The first lock password, set from a daily note's lock row: the note is then locked.
 */
public class SetPasswordListener implements LockDialog.OnSelectListener {

    private final RiChangActivity activity;

    public SetPasswordListener(RiChangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(View view) {
        activity.setPasswordDialog.dismiss();
    }

    @Override
    public void onConfirm(View view, String password) {
        activity.setPasswordDialog.dismiss();
        activity.note.setIsLock(true);
        // insertOrReplace writes the whole note, so any other unsaved changes on activity.note are
        // stored with it.
        DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(activity.note);
        activity.binding.ivLockToggle.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_lock_remove));
        activity.binding.tvLockToggle.setText("移除密码锁");
    }
}
