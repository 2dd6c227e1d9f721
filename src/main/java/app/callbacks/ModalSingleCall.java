/*
 * Records a callback and a mode, and in invoke picks one of two argument-free Presenter handlers
 * according to the mode.
 */
package app.callbacks;

import j3.EventDispatcher;

public final class ModalSingleCall implements EventDispatcher.DispatchListener {
    public final int mode;
    public final Presenter.Callback callback;

    public ModalSingleCall(Presenter.Callback callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    // mode picks which presenter method receives the callback
    @Override
    public final void invoke(Object obj) {
        // Only mode 0 selects onPrimaryEvent; every other value, including negative ones, falls
        // through to onSecondaryEvent.
        switch (this.mode) {
            case 0:
                ((Presenter) obj).onPrimaryEvent(this.callback);
                return;
            default:
                ((Presenter) obj).onSecondaryEvent(this.callback);
                return;
        }
    }
}
