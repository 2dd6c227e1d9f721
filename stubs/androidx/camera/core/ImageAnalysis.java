// Stand-in for CameraX (not served here): holds the frame-analyzer callback type; no frames arrive here.
package androidx.camera.core;

public final class ImageAnalysis {
    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
