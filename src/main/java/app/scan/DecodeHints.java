/*
 * Builds ZXing decode hint maps in static initializer blocks when the class loads. Each block
 * collects a list of barcode formats and passes it with its target map to putHints, which also
 * adds the try-harder flag and the UTF-8 character set. The maps are public, mutable EnumMaps, so
 * any caller that keeps one, such as DecodeConfig, shares it with every other caller.
 */
package app.scan;

import com.google.zxing.DecodeHintType;
import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class DecodeHints {

    /**
     * Gets all seventeen formats collected in the second static block, covering both the linear
     * and the 2D ones.
     */
    public static final Map<DecodeHintType, Object> allFormatHints = new EnumMap<>(DecodeHintType.class);

    /**
     * Restricted to QR_CODE alone by the first static block.
     */
    public static final Map<DecodeHintType, Object> qrHints = new EnumMap<>(DecodeHintType.class);

    /**
     * Gets the twelve linear formats collected in the third static block. This is allFormatHints
     * minus the five 2D formats.
     */
    public static final Map<DecodeHintType, Object> oneDHints = new EnumMap<>(DecodeHintType.class);

    /**
     * Gets the five 2D formats: Aztec, Data Matrix, MaxiCode, PDF417 and QR.
     */
    public static final Map<DecodeHintType, Object> twoDHints = new EnumMap<>(DecodeHintType.class);

    /**
     * Gets four formats: QR, UPC-A, EAN-13 and Code 128. DecodeConfig's constructor uses this map
     * as its default.
     */
    public final static Map<DecodeHintType, Object> productHints = new EnumMap<>(DecodeHintType.class);

    /**
     * Writes three keys into addMap and overwrites any values already stored under them. The
     * format list is stored by reference, so a later change to that list also shows in the map.
     */
    public static void putHints(Map<DecodeHintType,Object> addMap, List<BarcodeFormat> formats) {
        addMap.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        addMap.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // The character set is given by name, so the same string goes into every map.
        addMap.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    static {
        putHints(new EnumMap<DecodeHintType, Object>(DecodeHintType.class), Collections.singletonList(BarcodeFormat.CODE_128));
        putHints(qrHints, Collections.singletonList(BarcodeFormat.QR_CODE));
    }

    static {
        List<BarcodeFormat> allFormats = new ArrayList<>();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        // This list is the only reference kept to the formats; putHints stores it directly as the
        // POSSIBLE_FORMATS value.
        putHints(allFormatHints, allFormats);
    }

    static {
        List<BarcodeFormat> oneDFormats = new ArrayList<>();
        oneDFormats.add(BarcodeFormat.CODABAR);
        oneDFormats.add(BarcodeFormat.CODE_39);
        oneDFormats.add(BarcodeFormat.CODE_93);
        oneDFormats.add(BarcodeFormat.CODE_128);
        oneDFormats.add(BarcodeFormat.EAN_8);
        oneDFormats.add(BarcodeFormat.EAN_13);
        oneDFormats.add(BarcodeFormat.ITF);
        oneDFormats.add(BarcodeFormat.RSS_14);
        oneDFormats.add(BarcodeFormat.RSS_EXPANDED);
        oneDFormats.add(BarcodeFormat.UPC_A);
        oneDFormats.add(BarcodeFormat.UPC_E);
        oneDFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        putHints(oneDHints, oneDFormats);
    }

    static {
        List<BarcodeFormat> twoDFormats = new ArrayList<>();
        twoDFormats.add(BarcodeFormat.AZTEC);
        twoDFormats.add(BarcodeFormat.DATA_MATRIX);
        twoDFormats.add(BarcodeFormat.MAXICODE);
        twoDFormats.add(BarcodeFormat.PDF_417);
        twoDFormats.add(BarcodeFormat.QR_CODE);
        putHints(twoDHints, twoDFormats);
    }

    static {
        List<BarcodeFormat> productFormats = new ArrayList<>();
        productFormats.add(BarcodeFormat.QR_CODE);
        productFormats.add(BarcodeFormat.UPC_A);
        productFormats.add(BarcodeFormat.EAN_13);
        productFormats.add(BarcodeFormat.CODE_128);
        // Order in the list follows the add calls: QR first, then UPC-A, EAN-13 and Code 128.
        putHints(productHints, productFormats);
    }
}
