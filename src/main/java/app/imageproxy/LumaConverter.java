/*
 * Copies the luma plane of a YUV_420_888 frame into a byte array, may rotate it 90 degrees
 * clockwise, and passes it with its width and height to convertPlane, which subclasses implement
 * to decode it. Frames in any other format return null before any plane is read.
 */
package app.imageproxy;

import android.graphics.ImageFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

import debug.DebugLog;
import com.google.zxing.Result;

/**
 * Base class that extracts Y-channel (Luma) data from YUV_420_888 image proxies.
 */
public abstract class LumaConverter implements ImageConverter {
    @Override
    public Result convert(@NonNull ImageProxy image, int symmetry) {
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            image.getFormat();
            DebugLog.log();
            return null;
        }
        // Plane 0 of a YUV_420_888 frame is the Y plane, and every remaining byte of its buffer is
        // copied.
        ByteBuffer yBuffer = image.getPlanes()[0].getBuffer();
        byte[] yData = new byte[yBuffer.remaining()];
        yBuffer.get(yData);
        int width = image.getWidth();
        int height = image.getHeight();
        if (symmetry == 1) {
            // Rotate the luma plane 90 degrees clockwise
            byte[] mData = new byte[yData.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixel (x, y) moves to row x, column height-1-y of a plane that is height
                    // pixels wide. For example, with width 4 and height 3, pixel (0, 0) lands at
                    // index 2, the right end of the first row.
                    mData[x * height + height - y - 1] = yData[x + y * width];
                }
            }
            // Width and height are passed swapped because the rotated plane is height pixels wide
            // and width rows tall.
            return convertPlane(mData, height, width);
        } else {
            return convertPlane(yData, width, height);
        }
    }

    @Nullable public abstract Result convertPlane(byte[] data, int width, int height);
}
