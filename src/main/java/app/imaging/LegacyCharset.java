/*
 * Reads the JVM default charset name once at class load and flags whether it is SJIS or EUC_JP.
 */
package app.imaging;

import java.nio.charset.Charset;

public final class LegacyCharset {
  public static final String defaultCharsetName = Charset.defaultCharset().name();
  public static final boolean isLegacyJapanese =
      "SJIS".equalsIgnoreCase(defaultCharsetName) || "EUC_JP".equalsIgnoreCase(defaultCharsetName);
}
