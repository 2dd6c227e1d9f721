/*
 * Decodes barcodes from a luma plane with ZXing's MultiFormatReader, scanning either the whole
 * plane or a centered square crop. The constructor takes hints, the second-pass flag and the crop
 * ratio from a DecodeConfig; with no config it uses DecodeHints.productHints, enables the second
 * pass and keeps the default ratio. convertPlane picks the region, decodeRegion wraps it in a
 * PlanarYUVLuminanceSource, and decodeSource runs the binarizer passes. One reader serves every
 * call, so hints are set before each decode and the reader is reset afterwards.
 */
package app.imageproxy;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Objects;

import app.scan.DecodeConfig;
import app.scan.DecodeHints;
import debug.DebugLog;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

/**
 * Extracts barcode data from YUV_420_888 luma planes.
 */
public class QrCodeConverter extends LumaConverter {
    public Map hints;
    public MultiFormatReader reader;
    public DecodeConfig config;

    /**
     * Passed to decodeSource as tryHarder, so it controls whether the GlobalHistogramBinarizer
     * pass runs.
     */
    public boolean fullFrame;
    /**
     * Fraction of the shorter side used for the square crop. The 0.8 default stays only when no
     * config is given.
     */
    public float cropRatio = 0.8f;

    public QrCodeConverter(@Nullable DecodeConfig config) {
        this.config = config;
        if (null != config) {
            hints = config.hints;
            fullFrame = config.isMultiDecode;
            cropRatio = config.areaRectRatio;
        } else {
            hints = DecodeHints.productHints;
            fullFrame = true;
        }
        reader = new MultiFormatReader();
    }

    @Override
    public Result convertPlane(byte[] data, int width, int height) {
        if (config != null && config.isFullAreaScan) {
            return decodeRegion(data, width, height, 0, 0, width, height);
        } else {
            // For a 640x480 plane with ratio 0.8, size is 384, left is (640-384)/2 = 128 and top
            // is (480-384)/2 = 48, which centers the square.
            int size = (int) (Math.min(width, height) * cropRatio);
            int left = (width - size) / 2;
            int top = (height - size) / 2;
            return decodeRegion(data, width, height, 0 + left, 0 + top, size, size);
        }
    }

    @Nullable
    public Result decodeRegion(byte[] data, int width, int height, int left, int top, int newWidth, int newHeight) {
        Result result = null;
        try {
            System.currentTimeMillis();
            reader.setHints(hints);

            // The source views only the given rectangle of the full plane. The final false means
            // the image is not mirrored horizontally.
            LuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, left, top, newWidth, newHeight, false);
            result = decodeSource(source, fullFrame);

            if (result == null) {
                if (null != config) {
                    if (result == null) {
                        Objects.requireNonNull(config);
                    }
                    if (result == null) {
                        Objects.requireNonNull(config);
                    }
                }
            }

            if (result != null) {
                System.currentTimeMillis();

                DebugLog.log();
            }
        } catch (Exception ignored) {
        } finally {
            // Runs on success, on no result and on an exception, so the shared reader starts each
            // decode from a reset state.
            reader.reset();
        }
        // Null when neither pass finds a code or when an exception escapes the decode.
        return result;
    }

    /**
     * The first pass always uses HybridBinarizer. The GlobalHistogramBinarizer pass runs only when
     * tryHarder is set and the first pass found nothing. Exceptions from either pass are swallowed, so null means no
     * result.
     */
    public final Result decodeSource(LuminanceSource source, boolean tryHarder) {
        Result result = null;
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            // decodeWithState decodes using the hints from the last setHints call; decodeRegion
            // sets them first.
            result = reader.decodeWithState(bitmap);
        } catch (Exception ignored) {
        }
        if (tryHarder && result == null) {
            try {
                BinaryBitmap bitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                result = reader.decodeWithState(bitmap);
            } catch (Exception ignored) {
            }
        }
        return result;
    }
}
