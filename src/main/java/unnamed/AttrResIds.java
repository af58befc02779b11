package unnamed;

// Attribute resource ids used for styled attribute lookups.
public final class AttrResIds {
    /**
     * Both arrays are in ascending order. Keep them sorted when adding ids.
     */
    public static final int[] themeAttrIds = {2130969249, 2130969716};
    public static final int[] styleableAttrIds = {16842931, 2130969263, 2130969264, 2130969265, 2130969314, 2130969324, 2130969325};
}
