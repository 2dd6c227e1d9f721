package bean.copy;

import java.lang.reflect.Type;

/**
 *
 * 通过{@link Type}获取值接口
 *
 */
public interface TypedValueResolver<T> {
    /**
     * 获取指定类型的值
     *
     * @param key      值名称
     * @param destType 值要转换成的目标类型
     * @return 值
     */
    Object resolve(T key, Type destType);

    /**
     * 指定 key 是否存在值
     *
     * @param key 值名称
     * @return 是否存在值
     */
    boolean containsKey(T key);
}
