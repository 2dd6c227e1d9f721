/*
 * Wraps a callback and a single long value and passes both to onTimestamp on the Presenter that
 * the dispatcher hands to invoke.
 */
package app.callbacks;

import j3.EventDispatcher;

public final class LongCall implements EventDispatcher.DispatchListener {
    public final Presenter.Callback callback;
    public final long timestamp;

    @Override
    public final void invoke(Object obj) {
        ((Presenter) obj).onTimestamp(this.callback, this.timestamp);
    }

    public LongCall(Presenter.Callback callback, long j) {
        this.callback = callback;
        this.timestamp = j;
    }
}
