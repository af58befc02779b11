/*
 * Holds one int constant fixed at zero; the static block also calls getClassLoader() and discards
 * the result.
 */
package unnamed;

public final class Constants2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Constants2.class.getClassLoader();
    }
}
