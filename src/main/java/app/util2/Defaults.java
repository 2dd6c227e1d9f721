/*
 * Holds one integer constant, DEFAULT_ID, set to 0.
 */
package app.util2;

public final class Defaults {
    public static final int DEFAULT_ID = 0;

    static {
        new ThreadLocal<>();
    }
}
