package app.note.core.listener;

import android.view.View;

import app.base.common.utils.AppUtils;

import com.norladex.note.activity.ZhangHaoActivity;
import com.norladex.note.adapter.PwdAdapter;
import com.norladex.note.bean.PwdBean;

/**
 * A field of an account row gains focus: on a locked note (app locked) the unlock prompt opens,
 * otherwise the screen goes into edit mode, as for the title.
 */
public class PwdClickListener implements PwdAdapter.OnFieldClickListener {

    private final ZhangHaoActivity activity;

    public PwdClickListener(ZhangHaoActivity activity) {
        this.activity = activity;
    }

    private void onFieldFocused() {
        if (activity.note.getIsLock() && AppUtils.isLocked(activity)) {
            ZhangHaoActivity.showUnlockDialog(activity);
        } else if (!activity.editing) {
            activity.editing = true;
            activity.updateEditMode();
        }
    }

    @Override
    public void onAccountClick(View v, int position, PwdBean bean) {
        onFieldFocused();
    }

    @Override
    public void onPasswordClick(View v, int position, PwdBean bean) {
        onFieldFocused();
    }

    @Override
    public void onTipClick(View v, int position, PwdBean bean) {
        onFieldFocused();
    }
}
