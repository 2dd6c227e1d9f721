/*
 * Resolves class names to Class objects. It checks a table of primitive and primitive-array names
 * first, then an LRU cache, and only then loads through a class loader. The static block fills the
 * table once, and getClassLoader picks the loader when the caller passes none. loadClass recurses
 * on element names to build array classes, and it caches each class it loads or builds under the
 * untrimmed name it was given.
 */
package commonutil;

import java.util.concurrent.ConcurrentHashMap;

import text.StringUtils;

import types.PrimitiveWrappers;

import exceptions.ClassLoadException;

import support.LruClassCache;
import support.Preconditions;

import java.lang.reflect.Array;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Map;

/**
 * Class entity helper methods
 */
public class ClassUtils {

	/**
	 * 基本类型map，包括基础类型、void、基础类型数组
	 */
	public static final Map<String, Class<?>> PRIMITIVE_CLASSES = new ConcurrentHashMap<>(32);

	/**
	 * 类的集合
	 */
	public static final LruClassCache<String, Class<?>> CLASS_CACHE = new LruClassCache<>();

	static {
		final ArrayList<Class<?>> primitives = new ArrayList<>(32);
		//包装类
		primitives.addAll(PrimitiveWrappers.PRIMITIVE_WRAPPER_MAP.keySet());
		// 数组
		primitives.add(boolean[].class);
		primitives.add(byte[].class);
		primitives.add(char[].class);
		primitives.add(double[].class);
		primitives.add(float[].class);
		primitives.add(int[].class);
		primitives.add(long[].class);
		primitives.add(short[].class);
		//void
		primitives.add(void.class);
		for (final Class<?> primitiveClass : primitives) {
			// Primitive arrays register under JVM descriptors such as "[I" and "[Z", because
			// getName returns those forms for them.
			PRIMITIVE_CLASSES.put(primitiveClass.getName(), primitiveClass);
		}
	}

	/**
	 * 获取类加载器
	 * 获取类的时候优先使用当前线程的类加载器
	 *
	 * @return 类加载器
	 */
	public static ClassLoader getClassLoader() {
		ClassLoader classLoader;
		// Without a security manager, the context loader is read directly; with one, the read goes
		// through doPrivileged.
		if (System.getSecurityManager() == null) {
			classLoader = Thread.currentThread().getContextClassLoader();
		} else {
			classLoader = AccessController.doPrivileged(ContextClassLoaderAction.INSTANCE);
		}
		// The fallback order is the thread context loader, then the loader of ClassUtils, then the
		// system loader.
		if (classLoader == null) {
			classLoader = ClassUtils.class.getClassLoader(); //获取加载 Class的类加载
			if (classLoader == null) {
				if (System.getSecurityManager() == null) {
					//  getSystemClassLoader()方法返回系统类加载器
					classLoader = ClassLoader.getSystemClassLoader();
				} else {
					classLoader = AccessController.doPrivileged((PrivilegedAction<ClassLoader>) ClassLoader::getSystemClassLoader);
				}
			}
		}
		return classLoader;
	}

	/**
	 * 类对象加载器，使用指定的类加载器加载类<br>
	 * 如果类加载器为空，默认使用default的加载器
	 *
	 * @param name         类名，一般为全限定类名
	 * @param classLoader  类加载器，为null则默认Default Class Loader
	 * @param initialize 是否初始化类{@link Class}
	 * @return 类
	 * @throws ClassLoadException 如果加载出错，抛出此异常
	 */
	public static Class<?> loadClass(
			final String name,
			final ClassLoader classLoader, //使用的类加载器
			final boolean initialize) throws ClassLoadException {
		Preconditions.notNull(name, "Name must not be null");

		String clsName = name;
		Class<?> clazz = null;

		if (StringUtils.isNotBlank(clsName)) {
			final String trimmedValue = clsName.trim();
			// Only names of up to eight characters are checked in the primitive table. "void" and
			// "[I" qualify; longer names go straight to the cache.
			if (trimmedValue.length() <= 8) {//只有短名称才可能是基本类型
				clazz = PRIMITIVE_CLASSES.get(trimmedValue);
			}
		}

		// The primitive lookup uses the trimmed name, but the cache is keyed by the untrimmed
		// name. So " int " can hit the table while a padded class name misses the cache.
		if (null == clazz) {
			clazz = CLASS_CACHE.get(clsName);
		}
		if (null != clazz) {
			return clazz;
		}

		// Source-style names lose one "[]" per call. For example, "String[][]" recurses to
		// "String[]" and then "String", and each level wraps its element class in an array type.
		if (clsName.endsWith("[]")) {// 包含用于声明对象数组的字符串
			// 这里用户传入的类名类似String[]之类，先加载元素类型再创建对应的数组类
			final int elementTypeLength = clsName.length() - 2;
			String elementName = clsName.substring(0, elementTypeLength);
			Class<?> elementClass = loadClass(elementName, classLoader, initialize);
			clazz = Array.newInstance(elementClass, 0).getClass();
		} else if (clsName.startsWith("[L") && clsName.endsWith(";")) { //  "[Ljava.lang.String;" 这种类名为className
			final int elementTypeLength = clsName.length() - 1;
			String elementName = clsName.substring(2, elementTypeLength);
			Class<?> elementClass = loadClass(elementName, classLoader, initialize);
			clazz = Array.newInstance(elementClass, 0).getClass();
		} else if (clsName.startsWith("[")) {//    "[[I" or "[[Ljava.lang.String;" 这种类名为内部类名
			String elementName = clsName.substring(1);
			Class<?> elementClass = loadClass(elementName, classLoader, initialize);
			clazz = Array.newInstance(elementClass, 0).getClass();
		} else {
			// A null loader falls back to getClassLoader(). initialize is passed through, so
			// static initializers run only when the caller asks for them.
			final ClassLoader chosenClassLoader = (classLoader == null ? ClassUtils.getClassLoader() : classLoader);
			try {
				clazz = Class.forName(clsName, initialize, chosenClassLoader);
			} catch (final ClassNotFoundException ex) {
				// Nested-class retry: if "pkg.Outer.Inner" fails, "pkg.Outer$Inner" is tried by
				// replacing only the last dot.
				final int lastDotIndex = clsName.lastIndexOf('.');
				if (lastDotIndex > 0) {
					final String nestedClassName =    clsName.substring(0, lastDotIndex) + '$' + clsName.substring(lastDotIndex + 1);
					try {
						clazz = Class.forName(nestedClassName, initialize, chosenClassLoader);
					} catch (final ClassNotFoundException ex2) {
						// 仍未找到时在下方抛出原始异常
					}
				}
				if (null == clazz) {
					// When both attempts fail, the first ClassNotFoundException is the one
					// wrapped, so it refers to the dotted name the caller passed.
					throw new ClassLoadException(ex);
				}
			}
		}
		return CLASS_CACHE.put(clsName, clazz);
	}
}
