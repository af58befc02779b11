/*
 * Packs two Integer.MIN_VALUE ints into one long constant.
 */
package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class UnspecifiedOffsets {
    public static final long UNSPECIFIED = InlineClassHelperKt.packInts(Integer.MIN_VALUE, Integer.MIN_VALUE);
}
