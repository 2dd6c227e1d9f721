package app.note.core.widget;

import android.view.View;

/**
 * Shows and hides a pop-up panel of a screen (the home screen's options) and runs the action of
 * a row, closing the panel first.
 */
public class PopupHelper {

    public final View panel;

    public PopupHelper(View panel) {
        this.panel = panel;
    }

    public boolean isShowing() {
        return panel.getVisibility() == View.VISIBLE;
    }

    public void show() {
        panel.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        panel.setVisibility(View.GONE);
    }

    public void toggle() {
        if (isShowing()) {
            dismiss();
        } else {
            show();
        }
    }

    /**
     * The row with this id closes the panel and runs action.
     */
    public PopupHelper setAction(int rowId, final Runnable action) {
        panel.findViewById(rowId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                action.run();
            }
        });
        return this;
    }
}
