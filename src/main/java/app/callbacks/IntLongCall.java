/*
 * Captures a callback, an int index and a long position, and delivers them in that order to
 * Presenter.onIndexPosition when the dispatcher invokes it.
 */
package app.callbacks;

import j3.EventDispatcher;

public final class IntLongCall implements EventDispatcher.DispatchListener {
    public final int index;
    public final Presenter.Callback callback;
    public final long position;

    @Override
    public final void invoke(Object obj) {
        ((Presenter) obj).onIndexPosition(this.callback, this.index, this.position);
    }

    public IntLongCall(Presenter.Callback callback, int i, long j) {
        this.callback = callback;
        this.index = i;
        this.position = j;
    }
}
