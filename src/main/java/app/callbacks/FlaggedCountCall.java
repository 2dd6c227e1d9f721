/*
 * Carries a callback, a boolean flag and a count, and delivers all three in a single onFlagChanged
 * call on the Presenter that the dispatcher passes to invoke.
 */
package app.callbacks;

import j3.EventDispatcher;

public final class FlaggedCountCall implements EventDispatcher.DispatchListener {
    public final boolean flag;
    public final Presenter.Callback callback;
    public final int count;

    @Override
    public final void invoke(Object obj) {
        ((Presenter) obj).onFlagChanged(this.callback, this.flag, this.count);
    }

    public FlaggedCountCall(Presenter.Callback callback, boolean z, int i) {
        this.callback = callback;
        this.flag = z;
        this.count = i;
    }
}
