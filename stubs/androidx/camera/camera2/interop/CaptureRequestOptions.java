// Stand-in for CameraX camera2 interop (not served here): only the helper the merged callback code calls.
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.Config;

public final class CaptureRequestOptions {
    private CaptureRequestOptions() {
    }

    public static final class Builder {
        /** Accepts every option; there is no capture request to copy it into here. */
        public static boolean a(Builder builder, Config config, Config.Option<?> option) {
            return true;
        }
    }
}
