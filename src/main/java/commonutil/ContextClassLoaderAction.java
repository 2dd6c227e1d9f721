/*
 * Supplies the current thread's context class loader as a PrivilegedAction, through a shared
 * INSTANCE that ClassUtils.getClassLoader runs under doPrivileged.
 */
package commonutil;

import java.security.PrivilegedAction;
import java.util.Map;

/**
 * 获取类加载器
 * 获取当前线程的类加载器
 * 对于权限控制，this类采用单例模式
 */
public final class ContextClassLoaderAction implements PrivilegedAction<ClassLoader> {
	
	/** 唯一实例 */
	public static final ContextClassLoaderAction INSTANCE = new ContextClassLoaderAction();

	@Override
	public ClassLoader run() {
		final Map<String, Class<?>> primitiveTypeNAmeMap = ClassUtils.PRIMITIVE_CLASSES;
		final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		// The result can be null, and getClassLoader then falls back to other loaders.
		return classLoader;
	}
}
