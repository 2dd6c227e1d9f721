package app.widgets;

import android.view.View;

public class UpdateClickListener implements View.OnClickListener {

    public final UpdateDialog2 dialog;

    public UpdateClickListener(UpdateDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click does nothing and the dialog stays open.
        if (dialog.listener != null) {
            dialog.listener.onUpdate(dialog);
        }
    }
}
