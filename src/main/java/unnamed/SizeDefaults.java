/*
 * Constants set in the static block: smallSize is 4, textSize is 10 sp, minorOffset is -6, and
 * majorOffset is the negation of smallSize, so -4.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class SizeDefaults {
    public static final float minorOffset;
    public static final float majorOffset;
    public static final float smallSize;
    public static final long textSize;

    static {
        smallSize = (float) 4;
        textSize = TextUnitKt.getSp(10);
        minorOffset = -(float) 6;
        majorOffset = -smallSize;
    }

}
