/*
 * Handles the two buttons of the create screen's lock dialog, held in the activity's lockDialog
 * field. Confirm changes only the unsaved note bean and the lock row's icon and text.
 */
package lib.note.core.listener;

import android.view.View;

import app.note.core.dialog.LockDialog;

import com.norladex.note.R;
import com.norladex.note.activity.CreateActivity;

/**
 * The first lock password, set while creating a note: the new note is then marked locked.
 */
public class LockSelectListener implements LockDialog.OnSelectListener {

    private final CreateActivity activity;

    public LockSelectListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(View view) {
        activity.lockDialog.dismiss();
    }

    @Override
    public void onConfirm(View view, String password) {
        activity.lockDialog.dismiss();
        // This marks the bean held by the activity; nothing is written to the database here.
        activity.noteBean.setIsLock(true);
        activity.binding.ivLockIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.shie_black));
        // The row now offers unlocking, to match the icon set just above.
        activity.binding.tvLock.setText("解锁");
    }
}
