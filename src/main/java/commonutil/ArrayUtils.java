package commonutil;

import app.util.DensityUtils;

import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * 数组工具类<br>
 * 用于补充 java.util.Arrays 未提供的一些操作<br>
 */
public class ArrayUtils extends DensityUtils {
	/**
	 * 判断是否为数组
	 * 
	 * @param obj 对象
	 * @return true 为数组 false 非数组  
	 */
	public static boolean isArray(Object obj) {
		if (null != obj)
			return obj.getClass().isArray();
		return false;
	}

	/**
	 * 判断数组是否为空
	 * 
	 * @param <T>   数组元素类型
	 * @param array 数组
	 * @return 是否为空，true 空 false 非空
	 */
	public static <T> boolean isEmpty(final T[] array) {
		return array == null || array.length == 0;
	}
	
	/**
	 * 判断数组是否不为空
	 * 
	 * @param <T>   数组元素类型
	 * @param array 数组
	 * @return 判断数组是否不为空
	 */
	public static <T> boolean notEmpty(final T[] array) {
		return array != null && array.length != 0;
	}

	/**
	 * 获取指定数组的长度
	 *
	 * <pre>
	 * ArrayUtil.getLength(null) = 0;
	 * ArrayUtil.getLength([]) = 0;
	 * ArrayUtil.getLength([null]) = 1;
	 * ArrayUtil.getLength([true, false]) = 2;
	 * ArrayUtil.getLength([1, 2, 3]) = 3;
	 * ArrayUtil.getLength(["a", "b", "c"]) = 3;
	 * </pre>
	 *
	 * @param array 数组对象
	 * @return 数组长度
	 * @throws IllegalArgumentException 如果参数不是数组，抛出此异常
	 */
	public static int getLength(Object array) throws IllegalArgumentException {
		if (null == array) {
			return 0;
		}
		// A non-null object that is not an array makes Array.getLength throw
		// IllegalArgumentException.
		return Array.getLength(array);
	}

	/**
	 * 新建一个空数组
	 * 
	 * @param <T>           数组元素类型
	 * @param componentType 元素类型
	 * @param newSize       大小
	 * @return 空数组
	 */
	
	public static <T> T[] newArray(Class<?> componentType, int newSize) {
		// componentType must be a reference type: a primitive type yields a primitive array, which
		// cannot be cast to T[].
		return (T[]) Array.newInstance(componentType, newSize);
	}

	/**
	 * 数组或集合转String
	 * 
	 * @param obj 集合或数组对象
	 * @return 数组字符串，与集合转字符串格式相同
	 */
	public static String toString(Object obj) {
		if (null == obj) {
			return null;
		}

		// Primitive arrays are not Object[], so each has to be matched and formatted on its own.
		if (obj instanceof long[]) {
			return Arrays.toString((long[]) obj);
		} else if (obj instanceof int[]) {
			return Arrays.toString((int[]) obj);
		} else if (obj instanceof short[]) {
			return Arrays.toString((short[]) obj);
		} else if (obj instanceof char[]) {
			return Arrays.toString((char[]) obj);
		} else if (obj instanceof byte[]) {
			return Arrays.toString((byte[]) obj);
		} else if (obj instanceof boolean[]) {
			return Arrays.toString((boolean[]) obj);
		} else if (obj instanceof float[]) {
			return Arrays.toString((float[]) obj);
		} else if (obj instanceof double[]) {
			return Arrays.toString((double[]) obj);
		}
		if (isArray(obj)) {
			try {
				// deepToString also formats nested arrays element by element instead of printing
				// their identity strings.
				return Arrays.deepToString((Object[]) obj);
			} catch (Exception e) {
				// ignore
			}
		}
		// Null was returned earlier, so this never returns the string "null" for a null input.
		return obj.toString();
	}

	/**
	 * 将新元素添加到集合<br>
	 * 
	 * @param <T>    数组元素类型
	 * @param buffer 已有数组
	 * @param index  插入位置，此位置为对应此位置元素之前的空档
	 * @param values 新值
	 * @return 新数组或原有数组
	 */
	public static <T> T[] insert(T[] buffer, 
			int index, 
			@SuppressWarnings("unchecked") T... values) {
		return (T[]) insert((Object) buffer, index, values);
	}

	/**
	 * 将新元素添加到集合<br>
	 * 
	 * @param <T>    数组元素类型
	 * @param buffer 已有数组
	 * @param index  插入位置，此位置为对应此位置元素之前的空档
	 * @param values 新值
	 * @return 新数组或原有数组
	 */
	public static <T> Object insert(Object buffer, 
			int index,
			@SuppressWarnings("unchecked") T... values) {
		// With nothing to insert, the same buffer instance is returned, not a copy.
		if (isEmpty(values)) {
			return buffer;
		}

		// A null or empty buffer yields the values array itself, without copying it into the
		// buffer's component type.
		if (null == buffer || (isArray(buffer) && Array.getLength(buffer) == 0)) {
			return values;
		}

		final int len = getLength(buffer);

		// Negative indexes count from the end: with len 5, -1 becomes 4, which inserts before the
		// last element, and -5 becomes 0.
		if (index < 0) {
			index = (index % len) + len;
		}

		// An index past the end leaves a gap of nulls: len 3, index 5 and 2 values give length 7
		// with positions 3 and 4 empty.
		@SuppressWarnings("unchecked")
		final T[] result = newArray(buffer.getClass().getComponentType(), Math.max(len, index) + values.length);
		System.arraycopy(buffer, 0, result, 0, Math.min(len, index));
		System.arraycopy(values, 0, result, index, values.length);
		// The tail from index onward is moved right by values.length; the original buffer is never
		// modified.
		if (index < len) {
			System.arraycopy(buffer, index, result, index + values.length, len - index);
		}
		return result;
	}

	

}
