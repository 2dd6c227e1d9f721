/*
 * Bundles two operands with an integer selector into a Runnable that performs one of six deferred
 * dispatches. These are a camera-control call with a completer, a media source error, a call to w
 * on an e_2 instance, a counters update to a render listener, and two calls into Chromium base
 * helpers. Kinds 0 to 4 each pick a branch, and any other value takes the UnownedUserDataHost
 * branch.
 */
package callback;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import events.Platform;

import java.util.Objects;

import media.MediaSourceCallback;

import org.chromium.base.Callback;
import org.chromium.base.UnownedUserData;
import org.chromium.base.UnownedUserDataHost;
import org.chromium.base.a_2;

import render.RenderListener;

import stats.Counters;

/**
 * Runnable whose action is selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second;

    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControl.b((Camera2CameraControl) this.first, (CallbackToFutureAdapter.Completer) this.second);
                return;
            case 1:
                {
                    MediaSourceCallback.Dispatcher dispatcher = (MediaSourceCallback.Dispatcher) this.first;
                    Exception exception = (Exception) this.second;
                    MediaSourceCallback callback = dispatcher.callback;
                    callback.onError(exception);
                    return;
                }
            case 2:
                {
                    com.google.android.exoplayer2.drm.e_2.a_2 event = (com.google.android.exoplayer2.drm.e_2.a_2) this.first;
                    ((com.google.android.exoplayer2.drm.e_2) this.second).w(event.a, event.b);
                    return;
                }
            case 3:
                {
                    RenderListener.Dispatcher dispatcher = (RenderListener.Dispatcher) this.first;
                    Counters counters = (Counters) this.second;
                    // A null dispatcher fails fast with NullPointerException, before the counters
                    // lock is taken.
                    Objects.requireNonNull(dispatcher);
                    // waits for any writer currently holding the counters' lock
                    synchronized (counters) {
                    }
                    // The listener is read only after the empty synchronized block. As a result,
                    // writes made under the counters' lock before it was released are visible to
                    // onCountersUpdated.
                    RenderListener listener = dispatcher.listener;
                    listener.onCountersUpdated(counters);
                    return;
                }
            case 4:
                a_2.b((Callback) this.first, this.second);
                return;
            // Reached for any kind not listed above, including negative values.
            default:
                UnownedUserDataHost.a((UnownedUserDataHost) this.first, (UnownedUserData) this.second);
                return;
        }
    }
}
