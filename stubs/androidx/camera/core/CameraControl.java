// Stand-in for CameraX (not served here): control of a bound camera.
package androidx.camera.core;

public interface CameraControl {
    void startFocusAndMetering(FocusMeteringAction action);
}
