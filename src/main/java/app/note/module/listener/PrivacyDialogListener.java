package app.note.module.listener;

import android.view.View;

import app.base.common.utils.AppUtils;
import app.note.module.dialog.PrivacyDialog;

import com.norladex.note.activity.WelcomeActivity;

/**
 * The answer to the splash's privacy notice: agreeing is remembered and goes on to the home
 * screen; refusing closes the app.
 */
public class PrivacyDialogListener implements PrivacyDialog.PrivacyListener {

    private final WelcomeActivity activity;
    private final PrivacyDialog dialog;

    public PrivacyDialogListener(WelcomeActivity activity, PrivacyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAgree(View view) {
        AppUtils.setAgreed(activity, true);
        dialog.dismiss();
        new WelcomeStartTask(activity).run();
    }

    @Override
    public void onRefuse(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
