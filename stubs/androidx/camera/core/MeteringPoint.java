// Stand-in for CameraX (not served here): a focus point, as fractions of the preview's width and height.
package androidx.camera.core;

public class MeteringPoint {
    final float x;
    final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
