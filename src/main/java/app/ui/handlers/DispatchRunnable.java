/*
 * Runs one of two deferred tasks, chosen by kind: with kind 0 it colors one phrase in an about
 * screen's text, and with any other kind it invokes a stored no-argument function. target carries
 * either the about activity or that function, so kind and target must be paired to match the casts
 * in run.
 */
package app.ui.handlers;

import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.norladex.note.R;
import com.norladex.note.ui.about.AboutActivity;

import app.dialog.DialogUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;
import kotlin.Unit;

import text.TrimUtils;

import app.theme.ThemeColors;

import util.MainThread;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind picks the action: 0 highlights the about text, anything else runs the wrapped function.
    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AboutActivity activity = (AboutActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    int color = ThemeColors.accentColor(activity);
                    SpannableString spannableString = new SpannableString(activity.getBinding().tvAbout.getText());
                    String legadoGzh = activity.getString(R.string.legado_gzh);
                    Intrinsics.checkNotNullExpressionValue(legadoGzh, "getString(R.string.legado_gzh)");
                    // Finds the first place where the string resource appears in the current about
                    // text, then spans it with the theme accent color.
                    int start = TrimUtils.indexOf(spannableString, legadoGzh, 0, false, 6);
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the
                    // phrase does not take the color.
                    spannableString.setSpan(new ForegroundColorSpan(color), start, legadoGzh.length() + start, 33);
                    activity.getBinding().tvAbout.setText(spannableString);
                    Result.constructor_impl(Unit.INSTANCE);
                    return;
                } catch (Throwable th) {
                    Result.constructor_impl(DialogUtils.createFailure(th));
                    return;
                }
            default:
                Function0 action = (Function0) obj;
                Looper looper = MainThread.looper;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                // The function is invoked on whatever thread runs this Runnable.
                action.invoke();
                return;
        }
    }
}
