/*
 * Carries a callback, two untyped payloads and a mode. In invoke it casts the payloads to the
 * types that mode implies and notifies the Presenter, with one call for mode 0 and three calls
 * otherwise.
 */
package app.callbacks;

import j3.EventDispatcher;
import u1.Record;
import u2.Body;
import u2.Header;
import y1.Layout;

public final class TripleArgCall implements EventDispatcher.DispatchListener {
    public final int mode;
    public final Presenter.Callback callback;
    public final Object firstPayload;
    public final Object secondPayload;

    /**
     * The payload types are not checked here, so any mismatch with the mode surfaces as a
     * ClassCastException inside invoke.
     */
    public TripleArgCall(Presenter.Callback callback, Object obj, Object obj2, int i) {
        this.mode = i;
        this.callback = callback;
        this.firstPayload = obj;
        this.secondPayload = obj2;
    }

    // mode 0 passes a header and body, any other mode a record and its layout
    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Presenter) obj).onHeaderAndBody(this.callback, (Header) this.firstPayload, (Body) this.secondPayload);
                return;
            default:
                // The record path calls the presenter three times in a fixed order: the record
                // alone, then the record with its layout, then the record again with the constant
                // 1. The first payload is cast to Record for each call.
                Presenter presenter = (Presenter) obj;
                presenter.onRecord(this.callback, (Record) this.firstPayload);
                presenter.onRecordLayout(this.callback, (Record) this.firstPayload, (Layout) this.secondPayload);
                presenter.onRecordIndexed(this.callback, 1, (Record) this.firstPayload);
                return;
        }
    }
}
