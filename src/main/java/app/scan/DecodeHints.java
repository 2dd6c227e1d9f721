package app.scan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Prebuilt decode hint maps, each filled once by a static block when the class loads. They are
 * public mutable EnumMaps, so a change made anywhere is seen by every holder.
 */
public final class DecodeHints {

    public static final Map<o4.e_2, Object> allFormatHints = new EnumMap<>(o4.e_2.class);

    public static final Map<o4.e_2, Object> qrHints = new EnumMap<>(o4.e_2.class);

    public static final Map<o4.e_2, Object> oneDHints = new EnumMap<>(o4.e_2.class);

    public static final Map<o4.e_2, Object> twoDHints = new EnumMap<>(o4.e_2.class);

    public final static Map<o4.e_2, Object> productHints = new EnumMap<>(o4.e_2.class);

    /**
     * Puts three entries into `addMap`, replacing any earlier values for these keys. The formats
     * list is stored as given, and every map gets TRY_HARDER and UTF-8.
     */
    public static void putHints(Map<o4.e_2,Object> addMap, List<o4.a_2> formats) {
        addMap.put(o4.e_2.POSSIBLE_FORMATS, formats);
        addMap.put(o4.e_2.TRY_HARDER, Boolean.TRUE);
        addMap.put(o4.e_2.CHARACTER_SET, "UTF-8");
    }

    static {
        putHints(new EnumMap<o4.e_2, Object>(o4.e_2.class), Collections.singletonList(o4.a_2.CODE_128));
        putHints(qrHints, Collections.singletonList(o4.a_2.QR_CODE));
    }

    static {
        // All 17 formats. The 12 one-dimensional formats and the 5 two-dimensional ones together
        // make up exactly this list, so keep the three lists in step.
        List<o4.a_2> allFormats = new ArrayList<>();
        allFormats.add(o4.a_2.AZTEC);
        allFormats.add(o4.a_2.CODABAR);
        allFormats.add(o4.a_2.CODE_39);
        allFormats.add(o4.a_2.CODE_93);
        allFormats.add(o4.a_2.CODE_128);
        allFormats.add(o4.a_2.DATA_MATRIX);
        allFormats.add(o4.a_2.EAN_8);
        allFormats.add(o4.a_2.EAN_13);
        allFormats.add(o4.a_2.ITF);
        allFormats.add(o4.a_2.MAXICODE);
        allFormats.add(o4.a_2.PDF_417);
        allFormats.add(o4.a_2.QR_CODE);
        allFormats.add(o4.a_2.RSS_14);
        allFormats.add(o4.a_2.RSS_EXPANDED);
        allFormats.add(o4.a_2.UPC_A);
        allFormats.add(o4.a_2.UPC_E);
        allFormats.add(o4.a_2.UPC_EAN_EXTENSION);
        putHints(allFormatHints, allFormats);
    }

    static {
        List<o4.a_2> oneDFormats = new ArrayList<>();
        oneDFormats.add(o4.a_2.CODABAR);
        oneDFormats.add(o4.a_2.CODE_39);
        oneDFormats.add(o4.a_2.CODE_93);
        oneDFormats.add(o4.a_2.CODE_128);
        oneDFormats.add(o4.a_2.EAN_8);
        oneDFormats.add(o4.a_2.EAN_13);
        oneDFormats.add(o4.a_2.ITF);
        oneDFormats.add(o4.a_2.RSS_14);
        oneDFormats.add(o4.a_2.RSS_EXPANDED);
        oneDFormats.add(o4.a_2.UPC_A);
        oneDFormats.add(o4.a_2.UPC_E);
        oneDFormats.add(o4.a_2.UPC_EAN_EXTENSION);
        putHints(oneDHints, oneDFormats);
    }

    static {
        List<o4.a_2> twoDFormats = new ArrayList<>();
        twoDFormats.add(o4.a_2.AZTEC);
        twoDFormats.add(o4.a_2.DATA_MATRIX);
        twoDFormats.add(o4.a_2.MAXICODE);
        twoDFormats.add(o4.a_2.PDF_417);
        twoDFormats.add(o4.a_2.QR_CODE);
        putHints(twoDHints, twoDFormats);
    }

    static {
        // The default set for DecodeConfig: QR codes plus three linear formats (UPC-A, EAN-13,
        // Code 128).
        List<o4.a_2> productFormats = new ArrayList<>();
        productFormats.add(o4.a_2.QR_CODE);
        productFormats.add(o4.a_2.UPC_A);
        productFormats.add(o4.a_2.EAN_13);
        productFormats.add(o4.a_2.CODE_128);
        putHints(productHints, productFormats);
    }
}
