package app.scan;

import android.view.View;

import app.reader.settings.InputPopup;

/**
 * The input popup's done button: closes it and hands on the text typed. kind is the caller's case number; this listener has one action.
 */
public final class OkClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OkClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        InputPopup popup = (InputPopup) target;
        popup.dismiss();
        popup.callback.onConfirm(popup.input.getText().toString());
    }
}
