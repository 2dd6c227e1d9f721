package app.imageproxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import com.google.zxing.Result;

/**
 * Decodes a camera frame.
 */
public interface ImageConverter {
    /**
     * Decodes the given image proxy.
     * @param image The input ImageProxy.
     * @param symmetry 1 to rotate the frame by 90 degrees before decoding.
     * @return Decoded result object, or null.
     */
    @Nullable Result convert(@NonNull ImageProxy image, int symmetry);
}
