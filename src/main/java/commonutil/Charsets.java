/*
 * Exposes a UTF-8 constant and resolves charset names, falling back to the platform default when
 * no name is given.
 */
package commonutil;

import text.StringUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

public class Charsets {

	/**
	 * UTF-8字符集
	 */
	public static final Charset UTF_8;

	static {
		Charset charset = StandardCharsets.ISO_8859_1;
		UTF_8 = StandardCharsets.UTF_8;
		try {
			//国标扩展集
			Charset.forName("GBK");
		} catch (UnsupportedCharsetException e) {
		}
	}

	/**
	 * 根据字符集名称获取字符集
	 *
	 * @param charsetName 字符集名称，null或""返回系统默认字符集
	 * @return 字符集
	 * @throws UnsupportedCharsetException 编码不支持
	 */
	public static Charset charsetOf(String charsetName) throws UnsupportedCharsetException {
		// A null or blank name yields Charset.defaultCharset(). Any other name goes to
		// Charset.forName, which throws UnsupportedCharsetException when the runtime lacks that
		// charset.
		return StringUtils.isBlank(charsetName) ? Charset.defaultCharset() : Charset.forName(charsetName);
	}
}
