/*
 * Stores a callback and two ints and forwards them, index first and count second, to
 * Presenter.onCountsChanged when invoked.
 */
package app.callbacks;

import j3.EventDispatcher;

public final class PairIntCall implements EventDispatcher.DispatchListener {
    public final Presenter.Callback callback;
    public final int index;
    public final int count;

    @Override
    public final void invoke(Object obj) {
        ((Presenter) obj).onCountsChanged(this.callback, this.index, this.count);
    }

    public PairIntCall(Presenter.Callback callback, int i, int i2) {
        this.callback = callback;
        this.index = i;
        this.count = i2;
    }
}
