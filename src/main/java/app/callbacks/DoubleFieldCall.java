/*
 * Holds a callback, an index and two items, and replays them onto a Presenter when the dispatcher
 * calls invoke. The presenter hears about the index first and about the transition from first to
 * second after that.
 */
package app.callbacks;

import j3.EventDispatcher;
import u1.ViewContract;

public final class DoubleFieldCall implements EventDispatcher.DispatchListener {
    public final Presenter.Callback callback;
    public final int index;
    public final ViewContract.Item first;
    public final ViewContract.Item second;

    @Override
    public final void invoke(Object obj) {
        // The cast throws ClassCastException if the dispatcher supplies anything other than a
        // Presenter.
        Presenter presenter = (Presenter) obj;
        presenter.onIndexChanged(this.callback, this.index);
        presenter.onItemTransition(this.callback, this.first, this.second, this.index);
    }

    public DoubleFieldCall(Presenter.Callback callback, int i, ViewContract.Item item, ViewContract.Item item2) {
        this.callback = callback;
        this.index = i;
        this.first = item;
        this.second = item2;
    }
}
