/*
 * Delivers a callback, a long and an int to Presenter.onTimestampIndex. Here the long comes before
 * the int in both the constructor and the call.
 */
package app.callbacks;

import j3.EventDispatcher;

public final class LongIntCall implements EventDispatcher.DispatchListener {
    public final Presenter.Callback callback;
    public final long timestamp;
    public final int index;

    @Override
    public final void invoke(Object obj) {
        ((Presenter) obj).onTimestampIndex(this.callback, this.timestamp, this.index);
    }

    public LongIntCall(Presenter.Callback callback, long j, int i) {
        this.callback = callback;
        this.timestamp = j;
        this.index = i;
    }
}
