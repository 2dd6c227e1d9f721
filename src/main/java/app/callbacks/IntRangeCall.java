/*
 * Delivers a callback, an index and two long values to Presenter.onIndexRange. The constructor and
 * the call both keep the start-then-end order, so swapping those arguments would reverse the
 * range.
 */
package app.callbacks;

import j3.EventDispatcher;

public final class IntRangeCall implements EventDispatcher.DispatchListener {
    public final int index;
    public final Presenter.Callback callback;
    public final long start;
    public final long end;

    @Override
    public final void invoke(Object obj) {
        ((Presenter) obj).onIndexRange(this.callback, this.index, this.start, this.end);
    }

    public IntRangeCall(Presenter.Callback callback, int i, long j, long j2) {
        this.callback = callback;
        this.index = i;
        this.start = j;
        this.end = j2;
    }
}
