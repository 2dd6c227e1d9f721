/*
 * Holds a callback, a Segment and a mode. In invoke it sends the segment to a primary or a
 * secondary pair of Presenter methods, calling the plain method of that pair before its indexed
 * one.
 */
package app.callbacks;

import j3.EventDispatcher;
import y1.Segment;

public final class ResultNotifyCall implements EventDispatcher.DispatchListener {
    public final int mode;
    public final Presenter.Callback callback;
    public final Segment target;

    public ResultNotifyCall(Presenter.Callback callback, Segment segment, int i) {
        this.mode = i;
        this.callback = callback;
        this.target = segment;
    }

    // mode picks which pair of presenter methods receives the segment
    @Override
    public final void invoke(Object obj) {
        // Mode 0 selects the primary pair, and any other value selects the secondary pair.
        switch (this.mode) {
            case 0:
                Presenter presenter = (Presenter) obj;
                presenter.onSegmentPrimary(this.callback, this.target);
                // The indexed call always receives the fixed value 1 with the same segment,
                // straight after the plain call.
                presenter.onSegmentPrimaryIndexed(this.callback, 1, this.target);
                return;
            default:
                Presenter presenter2 = (Presenter) obj;
                presenter2.onSegmentSecondary(this.callback, this.target);
                presenter2.onSegmentSecondaryIndexed(this.callback, 1, this.target);
                return;
        }
    }
}
