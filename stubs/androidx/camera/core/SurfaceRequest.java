// Stand-in for CameraX (not served here): only the static helper the merged callback code calls.
package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceRequest {
    private SurfaceRequest() {
    }

    /** No preview surface is ever requested here, so there is nothing to hand on. */
    public static void a(Consumer<?> resultListener, Surface surface) {
    }
}
