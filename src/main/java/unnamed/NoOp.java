/*
 * Holds one static method that takes nothing and does nothing.
 */
package unnamed;

public final class NoOp {
    public static void doNothing() { }

}
