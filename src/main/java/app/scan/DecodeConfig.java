/*
 * Holds the barcode decoding options as public mutable fields. The constructor fills every field
 * with a default, and toString renders them together with several fixed entries.
 */
package app.scan;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/**
 * 解码配置项
 */
public class DecodeConfig {
    public Map<DecodeHintType, Object> hints;
    public boolean isMultiDecode;
    public boolean isFullAreaScan;
    public float areaRectRatio;

    public DecodeConfig() {
        //默认识别配置项，多格式识别
        hints = DecodeHints.productHints;
        isMultiDecode = true;
        isFullAreaScan = false;
        areaRectRatio = 0.8f;
    }

    @Override
    public String toString() {
        // Only hints, isMultiDecode, isFullAreaScan and areaRectRatio are read from fields. Every
        // other entry in the string is a fixed literal.
        return "DecodeConfig{" +
                "hints=" + hints +
                ", isMultiDecode=" + isMultiDecode +
                ", isSupportLuminanceInvert=" + false +
                ", isSupportLuminanceInvertMultiDecode=" + false +
                ", isSupportVerticalCode=" + false +
                ", isSupportVerticalCodeMultiDecode=" + false +
                ", analyzeAreaRect=" + (Object) null +
                ", isFullAreaScan=" + isFullAreaScan +
                ", areaRectRatio=" + areaRectRatio +
                ", areaRectVerticalOffset=" + 0 +
                ", areaRectHorizontalOffset=" + 0 +
                '}';
    }
}
