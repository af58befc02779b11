/*
 * Holds one float constant, fabSize, equal to 56.
 */
package unnamed;

public final class DimensionConstants {
   public static final float fabSize = (float)56;
}
