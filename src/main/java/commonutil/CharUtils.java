package commonutil;

/**
 * 字符工具类
 */
public class CharUtils {

	/**
	 * 是否为unicode空白符
	 *
	 * <pre>
	 * \t 	水平制表符，跳到下一个TAB位置
	 * \n 	换行
	 * \f 	换页符
	 * \r 	回车
	 *"\ufeff"  \uFEFF 特殊的空白符
	 *"\u202a"  表示字符串中的接下来的字符来从左至右打印
	 * </pre>
	 * @param c 字符
	 * @return true 是Unicode字符
	 */
	public static boolean isBlankChar(char c) {
		// isSpaceChar adds separators that isWhitespace leaves out, such as the no-break space
		// U+00A0; the NUL character also counts as blank.
		return Character.isWhitespace(c)
				|| Character.isSpaceChar(c)
				|| c == '\ufeff'
				|| c == '\u202a'
				|| (int) c == 0;
	}

	/**
	 * 获得字符类型
	 *
	 * @param codePoint 字符
	 * @return 字符类型
	 */
	public static int getType(int codePoint) {
		return Character.getType(codePoint);
	}
}
