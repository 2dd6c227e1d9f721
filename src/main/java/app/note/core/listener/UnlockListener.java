/*
 * Serves both note screens. Each constructor fills exactly one activity field and leaves the other
 * null, and both callbacks branch on whether the birthday/festival activity is set. Cancel only
 * closes that screen's unlock dialog. Confirm closes it, clears the app-wide locked flag, and
 * redraws that screen.
 */
package app.note.core.listener;

import android.view.View;

import app.base.common.utils.AppUtils;
import app.note.core.dialog.UnlockDialog;

import com.norladex.note.activity.ShengRiActivity;
import com.norladex.note.activity.ZhangHaoActivity;

/**
 * The unlock prompt of a birthday/festival or an account note: the right password unlocks the
 * app (locked notes show) and the note is drawn again.
 */
public class UnlockListener implements UnlockDialog.OnSelectListener {

    private final ShengRiActivity shengRiActivity;
    private final ZhangHaoActivity zhangHaoActivity;

    public UnlockListener(ShengRiActivity activity) {
        this.shengRiActivity = activity;
        this.zhangHaoActivity = null;
    }

    public UnlockListener(ZhangHaoActivity activity) {
        this.shengRiActivity = null;
        this.zhangHaoActivity = activity;
    }

    @Override
    public void onCancel(View view) {
        // zhangHaoActivity is non-null exactly when shengRiActivity is null, so the else branch
        // always has an activity to use.
        if (shengRiActivity != null) {
            shengRiActivity.unlockDialog.dismiss();
        } else {
            zhangHaoActivity.unlockDialog.dismiss();
        }
    }

    @Override
    public void onConfirm(View view) {
        if (shengRiActivity != null) {
            shengRiActivity.unlockDialog.dismiss();
            // The flag is cleared before the redraw, so the redraw already sees the app unlocked.
            AppUtils.setLocked(shengRiActivity, false);
            shengRiActivity.refreshNoteView();
        } else {
            zhangHaoActivity.unlockDialog.dismiss();
            AppUtils.setLocked(zhangHaoActivity, false);
            // After this, a focused account field passes the isLocked check and enters edit mode
            // instead of reopening the unlock prompt.
            zhangHaoActivity.refreshUi();
        }
    }
}
