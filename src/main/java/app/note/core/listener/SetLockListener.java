/*
 * Answers the set-password dialog on the account screen. Cancel only closes it. Confirm closes it,
 * marks the screen's note locked, saves the note, and switches the lock row to its remove-lock
 * icon and label.
 */
package app.note.core.listener;

import android.view.View;

import app.note.core.dialog.LockDialog;

import com.norladex.note.R;
import com.norladex.note.activity.ZhangHaoActivity;
import com.norladex.note.dao.DatabaseManager;

/**
 * The first lock password, set from an account note's lock row: the note is then locked.
 */
public class SetLockListener implements LockDialog.OnSelectListener {

    private final ZhangHaoActivity activity;

    public SetLockListener(ZhangHaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(View view) {
        activity.setLockDialog.dismiss();
    }

    @Override
    public void onConfirm(View view, String password) {
        activity.setLockDialog.dismiss();
        activity.note.setIsLock(true);
        // insertOrReplace writes the whole note, so the lock flag is stored whether or not the
        // note already had a row.
        DatabaseManager.getInstance().getNoteBeanDao().insertOrReplace(activity.note);
        activity.binding.ivLockIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_lock_remove));
        activity.binding.tvLock.setText("移除密码锁");
    }
}
