package app.scan;

import android.view.View;

import app.reader.settings.InputPopup;

/**
 * The input popup's close button: closes it without an answer. kind is the caller's case number; this listener has one action.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        InputPopup popup = (InputPopup) target;
        popup.dismiss();
    }
}
