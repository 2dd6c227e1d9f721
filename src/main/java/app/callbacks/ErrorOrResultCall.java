/*
 * Stores one untyped payload whose meaning depends on mode, then casts it back in invoke and
 * forwards it with the callback to either the error handler or the result handler.
 */
package app.callbacks;

import j3.EventDispatcher;
import u1.ViewContract;

public final class ErrorOrResultCall implements EventDispatcher.DispatchListener {
    public final int mode;
    public final Presenter.Callback callback;
    public final Object payload;

    /**
     * Any payload is accepted here, so a payload that does not fit the mode only fails later, as a
     * ClassCastException in invoke.
     */
    public ErrorOrResultCall(Presenter.Callback callback, Object obj, int i) {
        this.mode = i;
        this.callback = callback;
        this.payload = obj;
    }

    // mode 0 carries an exception, any other mode a result
    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Presenter) obj).onResultError(this.callback, (Exception) this.payload);
                return;
            default:
                ((Presenter) obj).onResult(this.callback, (ViewContract.Result) this.payload);
                return;
        }
    }
}
