// Stand-in for the native protector's runtime loader (not in the tree): registers nothing.
package a;

public final class Loader {
    private Loader() {
    }

    public static void registerNativesForClass(int index, Class<?> clazz) {
    }
}
