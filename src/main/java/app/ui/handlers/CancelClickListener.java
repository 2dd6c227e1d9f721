package app.ui.handlers;

import android.view.View;

import app.reader.settings.InputPopup;

/**
 * The input popup's cancel button: closes it and tells the callback. kind is the caller's case number; this listener has one action.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CancelClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        InputPopup popup = (InputPopup) target;
        popup.dismiss();
        popup.callback.onCancel();
    }
}
