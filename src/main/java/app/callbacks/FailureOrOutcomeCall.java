/*
 * Pairs a callback with one untyped payload and a mode, then in invoke casts the payload to an
 * exception or an Outcome and hands it to the matching Presenter handler.
 */
package app.callbacks;

import j3.EventDispatcher;
import u1.Outcome;

public final class FailureOrOutcomeCall implements EventDispatcher.DispatchListener {
    public final int mode;
    public final Presenter.Callback callback;
    public final Object payload;

    /**
     * The arguments come in as callback, payload, mode, and no check ties the payload type to the
     * mode.
     */
    public FailureOrOutcomeCall(Presenter.Callback callback, Object obj, int i) {
        this.mode = i;
        this.callback = callback;
        this.payload = obj;
    }

    // mode 0 carries an exception, any other mode an outcome
    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Presenter) obj).onOutcomeError(this.callback, (Exception) this.payload);
                return;
            default:
                ((Presenter) obj).onOutcome(this.callback, (Outcome) this.payload);
                return;
        }
    }
}
