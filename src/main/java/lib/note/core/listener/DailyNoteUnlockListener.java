package lib.note.core.listener;

import android.view.View;

import app.base.common.utils.AppUtils;
import app.note.core.dialog.UnlockDialog;

import com.norladex.note.activity.RiChangActivity;

/**
 * The unlock prompt of a daily note: the right password unlocks the app (locked notes show) and
 * the note is drawn again.
 */
public class DailyNoteUnlockListener implements UnlockDialog.OnSelectListener {

    private final RiChangActivity activity;

    public DailyNoteUnlockListener(RiChangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(View view) {
        activity.unlockDialog.dismiss();
    }

    @Override
    public void onConfirm(View view) {
        activity.unlockDialog.dismiss();
        AppUtils.setLocked(activity, false);
        activity.refreshNote();
    }
}
