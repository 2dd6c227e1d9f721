/*
 * Packs a callback and an index so that the dispatcher can later pass them to onIndexReported on
 * the object it supplies to invoke.
 */
package app.callbacks;

import j3.EventDispatcher;

public final class IntCall implements EventDispatcher.DispatchListener {
    public final Presenter.Callback callback;
    public final int index;

    @Override
    public final void invoke(Object obj) {
        ((Presenter) obj).onIndexReported(this.callback, this.index);
    }

    public IntCall(Presenter.Callback callback, int i) {
        this.callback = callback;
        this.index = i;
    }
}
