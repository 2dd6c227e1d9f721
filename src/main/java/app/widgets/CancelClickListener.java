/*
 * Forwards a click to the owning dialog's listener as onCancel; with no listener set, the click
 * does nothing and the dialog stays open.
 */
package app.widgets;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final UpdatePromptDialog dialog;

    public CancelClickListener(UpdatePromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onCancel(dialog);
        }
    }
}
