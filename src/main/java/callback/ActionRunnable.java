/*
 * Packs two untyped operands and an integer selector into one Runnable, so a single class can
 * carry several unrelated deferred actions. run() casts first and second to the types the chosen
 * branch needs and then performs that branch. Kinds 0 to 4 each pick their own branch, and every
 * other value falls into the codec-release branch. The caller must pair each kind with operands of
 * matching types, because a mismatch only surfaces as a ClassCastException when run() executes.
 */
package callback;

import android.media.MediaCodec;
import android.os.Looper;
import android.view.Surface;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import codec.CodecReleaser;

import events.Platform;

import java.util.Objects;

import media.MediaSourceCallback;

import player.FormatInfo;

/**
 * Runnable whose action is selected by {@code kind}.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Branch selector read by run(). It is fixed at construction, so an instance performs the same
     * action every time it runs.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * The argument order is (first, second, kind), with the selector last.
     */
    public ActionRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControl.c((Camera2CameraControl) this.first, (CallbackToFutureAdapter.Completer) this.second);
                return;
            case 1:
                SurfaceRequest.a((Consumer) this.first, (Surface) this.second);
                return;
            case 2:
                FragmentStrictMode.a((FragmentStrictMode.Policy) this.first, (Violation) this.second);
                return;
            case 3:
                {
                    MediaSourceCallback.Dispatcher dispatcher = (MediaSourceCallback.Dispatcher) this.first;
                    Exception exception = (Exception) this.second;
                    MediaSourceCallback callback = dispatcher.callback;
                    callback.onCodecError(exception);
                    return;
                }
            case 4:
                {
                    com.google.android.exoplayer2.drm.b_2.e_2 reference = (com.google.android.exoplayer2.drm.b_2.e_2) this.first;
                    FormatInfo format = (FormatInfo) this.second;
                    com.google.android.exoplayer2.drm.b_2 manager = reference.this$0;
                    // The re-acquisition runs only while manager.p is nonzero and reference.c is
                    // false. Otherwise the task returns without assigning reference.b or adding to
                    // manager.n.
                    if (manager.p != 0 && !reference.c) {
                        Looper looper = manager.t;
                        // A null manager.t throws NullPointerException here, before d is called or
                        // the reference is added.
                        Objects.requireNonNull(looper);
                        reference.b = manager.d(looper, reference.a, format, false);
                        reference.this$0.n.add(reference);
                    }
                    return;
                }
            default:
                {
                    CodecReleaser codecReleaser = (CodecReleaser) this.first;
                    MediaCodec mediaCodec = (MediaCodec) this.second;
                    // pendingCount and shutdown are read and written only under
                    // codecReleaser.lock, so concurrent release tasks decrement one at a time.
                    // Once shutdown is set, a task changes nothing.
                    synchronized (codecReleaser.lock) {
                        if (!codecReleaser.shutdown) {
                            // Each run consumes one pending slot. With pendingCount 1 the value
                            // drops to 0, and the codec is flushed and restarted. With
                            // pendingCount 0 it drops to -1, and an IllegalStateException is
                            // recorded instead.
                            long remaining = codecReleaser.pendingCount - 1;
                            codecReleaser.pendingCount = remaining;
                            if (remaining <= 0) {
                                if (remaining < 0) {
                                    codecReleaser.setException(new IllegalStateException());
                                } else {
                                    codecReleaser.flush();
                                    // A null codec still gets the flush, but start() is skipped.
                                    if (mediaCodec != null) {
                                        try {
                                            mediaCodec.start();
                                        } catch (IllegalStateException e) {
                                            codecReleaser.setException(e);
                                        } catch (Exception e2) {
                                            // Failures other than IllegalStateException are
                                            // wrapped, so setException always receives an
                                            // IllegalStateException.
                                            codecReleaser.setException(new IllegalStateException(e2));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
