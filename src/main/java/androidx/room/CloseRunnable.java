package androidx.room;

/**
 * Defers one of two actions on its target: kind 0 passes it to QueryInterceptorStatement.a, and
 * any other kind calls onAutoCloseCallback on it.
 */
public final class CloseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CloseRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target must match the kind's type, or run throws ClassCastException.
        int i = this.kind;
        if (i == 0) {
            QueryInterceptorStatement.a((QueryInterceptorStatement) this.target);
        } else {
            ((InvalidationTracker) this.target).onAutoCloseCallback();
        }
    }
}
