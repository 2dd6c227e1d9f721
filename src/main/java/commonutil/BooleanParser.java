/*
 * Parses loose text into a boolean by trimming it, lower-casing it and looking it up in a fixed
 * set of words meaning true.
 */
package commonutil;

import collection.CollectionUtil;

import text.StringUtils;

import java.util.Set;

public class BooleanParser {

	public static final Set<String> TRUE_STRINGS = CollectionUtil.toSet(new String[]{
			"true", "yes", "y", "t", "ok", "1", "on", "是", "对", "真", "對", "√"});

	/**
	 * 简便方式解析String为Boolean
	 *
	 * @param value 字符串
	 * @return 是否
	 */
	public static boolean parseBoolean(final String value) {
		// Null or blank input returns false. For example, " YES " becomes "yes" and returns true,
		// while "no" or "2" returns false.
		if (StringUtils.isNotBlank( value)) {
			final String trimmedLower = value.trim().toLowerCase();
			return TRUE_STRINGS.contains(trimmedLower);
		}

		return false;
	}
}
