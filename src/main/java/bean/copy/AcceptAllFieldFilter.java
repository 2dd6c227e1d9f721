/*
 * Field filter that accepts everything: test casts its first argument to Field and returns true
 * whatever the arguments are.
 */
package bean.copy;

import java.util.function.BiPredicate;

import java.lang.reflect.Field;

public final class AcceptAllFieldFilter implements BiPredicate {
    public static final AcceptAllFieldFilter INSTANCE = new AcceptAllFieldFilter();

    @Override
    public boolean test(Object first, Object second) {
        Field field = (Field) first;
        return true;
    }
}
