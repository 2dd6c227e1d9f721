// Stand-in for the native protector's class-init hook (not in the tree): does nothing.
package a.hidden;

public final class Hidden0 {
    private Hidden0() {
    }

    public static void special_clinit_1_00(Class<?> clazz) {
    }
}
