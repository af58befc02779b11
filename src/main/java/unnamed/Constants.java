/*
 * Holds one integer constant, ZERO, set to 0 in a static initializer.
 */
package unnamed;

public final class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ThreadLocal<>();
    }
}
