/*
 * Carries a callback, an index, a start offset and a length, and forwards them in that order to
 * Presenter.onIndexOffsets. The two longs have the same type, so only their position tells them
 * apart.
 */
package app.callbacks;

import j3.EventDispatcher;

public final class IntTwoLongCall implements EventDispatcher.DispatchListener {
    public final int index;
    public final Presenter.Callback callback;
    public final long startOffset;
    public final long length;

    @Override
    public final void invoke(Object obj) {
        ((Presenter) obj).onIndexOffsets(this.callback, this.index, this.startOffset, this.length);
    }

    public IntTwoLongCall(Presenter.Callback callback, int i, long j, long j2) {
        this.callback = callback;
        this.index = i;
        this.startOffset = j;
        this.length = j2;
    }
}
