/*
 * Creates the options-panel helper lazily on the first tap and keeps it in the activity's
 * popupHelper. The settings and share rows are wired once; every tap then toggles the panel.
 */
package app.note.core.listener;

import android.content.Intent;
import android.view.View;

import app.note.core.widget.PopupHelper;

import com.norladex.note.R;
import com.norladex.note.activity.MainActivity;
import com.norladex.note.activity.SettingActivity;

/**
 * The home screen's menu button: opens or closes the options panel (select notes, settings,
 * share the app, close).
 */
public class SelectModeClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public SelectModeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the first tap builds and wires the helper, so later taps reuse it instead of
        // binding the rows again.
        if (activity.popupHelper == null) {
            activity.popupHelper = new PopupHelper(activity.binding.llOptions)
                    .setAction(R.id.ll_setting, new Runnable() {
                        @Override
                        public void run() {
                            activity.startActivity(new Intent(activity, SettingActivity.class));
                        }
                    })
                    .setAction(R.id.ll_share, new Runnable() {
                        @Override
                        public void run() {
                            activity.shareApp();
                        }
                    });
        }
        // toggle reads the panel's visibility at the moment of the tap. A panel hidden elsewhere,
        // as by the select row, therefore opens again on the next tap.
        activity.popupHelper.toggle();
    }
}
