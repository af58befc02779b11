/*
 * Holds one shared float spacing constant, twelve, for other code to read.
 */
package unnamed;

public final class DimensionConstants2 {

    public static final float SPACING = 12;
}
