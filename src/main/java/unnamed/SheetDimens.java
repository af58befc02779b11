/*
 * Constant sizing, shape and typography values for a sheet layout, exposed as plain static fields.
 */
package unnamed;

public final class SheetDimens {
    public static final float SheetIconSize;
    public static final float SheetMaxWidth;
    public static final int SheetMaxLines = 5;
    public static final ShapeTypes.Rounded SheetShape = MenuShapes.Defaults.container;
    public static final float SheetWidth = 112;
    public static final float SheetPadding = 48;
    public static final float SheetElevation = 3;
    public static final float SheetSpacing = 4;
    public static final float SheetGap = 8;
    public static final float SheetIconGap = 24;
    /**
     * Text sizes come from Booleans.sp, while letter spacing is packed directly with the
     * 4294967296L unit tag that DensityWithConverter checks for sp.
     */
    public static final long SheetTitleSize = Booleans.sp(14);
    public static final androidx.compose.ui.text.font.i SheetTitleFont = androidx.compose.ui.text.font.i.C;
    public static final long SheetBodySize = Booleans.sp(20);
    public static final long SheetLetterSpacing = Booleans.pack(0.1f, 4294967296L);

    static {
        // These two fields are assigned in the static block rather than inline, so they are not
        // compile-time constants.
        float f = 280;
        float f2 = 12;
        SheetMaxWidth = f;
        SheetIconSize = f2;
    }
}
