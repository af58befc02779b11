/*
 * Shared constant IntValue holding zero, created once at class load.
 */
package unnamed;

public final class ZeroValues {
    public static final IntValue ZERO = new IntValue(0);
}
