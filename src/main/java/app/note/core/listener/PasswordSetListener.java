/*
 * Answers the set-password dialog on the birthday/festival screen. Cancel only closes it. Confirm
 * closes it, marks the screen's note locked, saves the note, and switches the lock row to its
 * remove-lock icon and label.
 */
package app.note.core.listener;

import android.view.View;

import app.note.core.dialog.LockDialog;

import com.norladex.note.R;
import com.norladex.note.activity.ShengRiActivity;
import com.norladex.note.dao.DatabaseManager;

/**
 * The first lock password, set from a birthday/festival note's lock row: the note is then locked.
 */
public class PasswordSetListener implements LockDialog.OnSelectListener {

    private final ShengRiActivity activity;

    public PasswordSetListener(ShengRiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(View view) {
        activity.passwordDialog.dismiss();
    }

    @Override
    public void onConfirm(View view, String password) {
        activity.passwordDialog.dismiss();
        activity.note.setIsLock(true);
        // insertOrReplace writes the whole note, so the lock flag is stored whether or not the
        // note already had a row.
        DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(activity.note);
        activity.binding.lockIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_lock_remove));
        activity.binding.lockText.setText("移除密码锁");
    }
}
