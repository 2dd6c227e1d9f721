package app.ui.handlers;

import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable serves several posts. kind chooses the branch, and target is cast to the type that
 * branch expects. A target of any other type throws ClassCastException when the runnable runs.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Every kind runs the wrapped function. (Kind 0 served a screen of another version: an about text
    // that highlights legado_gzh.)
    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            default:
                Function0 action = (Function0) obj;
                Looper looper = Looper.getMainLooper();
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
        }
    }
}
