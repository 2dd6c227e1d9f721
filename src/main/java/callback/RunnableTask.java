/*
 * Wraps two operands and a selector into a Runnable with two branches. Kind 0 passes a completer
 * to the camera control, and every other kind delivers a RenderSize to the dispatcher's listener.
 */
package callback;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import events.Platform;

import render.RenderListener;
import render.RenderSize;

/**
 * Runnable whose action is selected by {@code kind}.
 */
public final class RunnableTask implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second;

    public RunnableTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControl.a((Camera2CameraControl) this.first, (CallbackToFutureAdapter.Completer) this.second);
                return;
            // Any kind other than 0, including negative values, lands here. This branch needs
            // first to be a RenderListener.Dispatcher and second a RenderSize.
            default:
                {
                    RenderListener.Dispatcher dispatcher = (RenderListener.Dispatcher) this.first;
                    RenderSize size = (RenderSize) this.second;
                    // The listener field is read when the task runs, not when it is created.
                    RenderListener listener = dispatcher.listener;
                    listener.onSizeChanged(size);
                    return;
                }
        }
    }
}
