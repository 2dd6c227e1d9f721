// Stand-in for CameraX camera2 interop (not served here): static helpers the merged callback code calls; each completes at once.
package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Each helper completes a non-null completer with null at once and touches no camera; f and h also
 * return a fixed string.
 */
public final class Camera2CameraControl {
    private Camera2CameraControl() {
    }

    public static void a(Camera2CameraControl control, CallbackToFutureAdapter.Completer<?> completer) {
        done(completer);
    }

    public static void b(Camera2CameraControl control, CallbackToFutureAdapter.Completer<?> completer) {
        done(completer);
    }

    public static void c(Camera2CameraControl control, CallbackToFutureAdapter.Completer<?> completer) {
        done(completer);
    }

    public static Object f(Camera2CameraControl control, CallbackToFutureAdapter.Completer<?> completer) {
        done(completer);
        return "Camera2CameraControl";
    }

    public static Object h(Camera2CameraControl control, CallbackToFutureAdapter.Completer<?> completer) {
        done(completer);
        return "Camera2CameraControl";
    }

    private static void done(CallbackToFutureAdapter.Completer<?> completer) {
        if (completer != null) {
            completer.set(null);
        }
    }
}
