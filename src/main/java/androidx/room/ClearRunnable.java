package androidx.room;

/**
 * Defers one of two static calls on its target: kind 0 passes it to QueryInterceptorDatabase.c,
 * and any other kind to QueryInterceptorStatement.b.
 */
public final class ClearRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ClearRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target must match the kind's type, or run throws ClassCastException.
        int i = this.kind;
        if (i == 0) {
            QueryInterceptorDatabase.c((QueryInterceptorDatabase) this.target);
        } else {
            QueryInterceptorStatement.b((QueryInterceptorStatement) this.target);
        }
    }
}
