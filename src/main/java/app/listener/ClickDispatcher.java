package app.listener;

import android.view.View;

import app.reader.settings.TextStylePopup;

/**
 * The text-style popup's 黑体 row: selects mode "1". kind is the caller's case number; this listener has one action.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TextStylePopup popup = (TextStylePopup) target;
        popup.setMode("1");
    }
}
