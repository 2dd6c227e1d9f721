/*
 * Holds a callback and an integer until the dispatcher calls invoke, and then passes both to the
 * presenter's onIntOperation method.
 */
package app.callbacks;

import j3.EventDispatcher;

public final class IntOpCall implements EventDispatcher.DispatchListener {
    public final Presenter.Callback callback;
    public final int index;

    @Override
    public final void invoke(Object obj) {
        ((Presenter) obj).onIntOperation(this.callback, this.index);
    }

    public IntOpCall(Presenter.Callback callback, int i) {
        this.callback = callback;
        this.index = i;
    }
}
