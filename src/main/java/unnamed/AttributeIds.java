/*
 * Holds three public static int arrays of attribute ids for other code to reference.
 */
package unnamed;

// Attribute resource id arrays.
public final class AttributeIds {
    public static final int[] ATTRS_FIRST = {16842755, 2130968578, 2130968956, 2130968957, 2130969778};
    public static final int[] ATTRS_SECOND = {2130969504};
    public static final int[] ATTRS_THIRD = {2130969146};
}
