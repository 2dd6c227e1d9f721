/*
 * Stores a callback and an integer and forwards both to Presenter.onIntEvent when the dispatcher
 * runs invoke with a presenter.
 */
package app.callbacks;

import j3.EventDispatcher;

public final class IntEventCall implements EventDispatcher.DispatchListener {
    public final Presenter.Callback callback;
    public final int index;

    public IntEventCall(Presenter.Callback callback, int i) {
        this.callback = callback;
        this.index = i;
    }

    @Override
    public final void invoke(Object obj) {
        ((Presenter) obj).onIntEvent(this.callback, this.index);
    }
}
