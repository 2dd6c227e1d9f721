// Stand-in for CameraX (not served here): a bound camera; with no device here none is ever bound.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();
}
