package app.ui.click;

import android.view.View;

import app.reader.settings.TextStylePopup;

/**
 * The text-style popup's 雅黑 row: selects mode "3". kind is the caller's case number; this listener has one action.
 */
public final class TertiaryClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TertiaryClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TextStylePopup popup = (TextStylePopup) target;
        popup.setMode("3");
    }
}
