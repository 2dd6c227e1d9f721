/*
 * Keeps a callback and an exception and, once invoked with a Presenter, passes both unchanged to
 * its onException method.
 */
package app.callbacks;

import j3.EventDispatcher;

public final class ExceptionCall implements EventDispatcher.DispatchListener {
    public final Presenter.Callback callback;
    public final Exception error;

    @Override
    public final void invoke(Object obj) {
        ((Presenter) obj).onException(this.callback, this.error);
    }

    public ExceptionCall(Presenter.Callback callback, Exception exception) {
        this.callback = callback;
        this.error = exception;
    }
}
